// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * All typed AbstractCookingRecipe here; the game gives each its own class.
     */
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = AbstractCookingRecipe.serializer("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = AbstractCookingRecipe.serializer("blasting");
    RecipeSerializer<AbstractCookingRecipe> f_44093_ = AbstractCookingRecipe.serializer("smoking");

    T m_6729_(ResourceLocation id, JsonObject json);

    @Nullable
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
