// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** A furnace-like recipe: one ingredient cooked into a result; smelting, blasting and smoking share it here. */
public class AbstractCookingRecipe implements Recipe<Container> {
    private final RecipeSerializer<AbstractCookingRecipe> serializer;
    private final RecipeType<AbstractCookingRecipe> type;
    private final ResourceLocation id;
    public final String group;
    public final Ingredient ingredient;
    public final ItemStack result;
    public final float experience;
    public final int cookingTime;

    AbstractCookingRecipe(RecipeSerializer<AbstractCookingRecipe> serializer, RecipeType<AbstractCookingRecipe> type, ResourceLocation id,
                          String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.serializer = serializer;
        this.type = type;
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** The serializer of one cooking kind, registered under its game id. */
    static RecipeSerializer<AbstractCookingRecipe> serializer(String name) {
        RecipeType<AbstractCookingRecipe> type = new RecipeType<>() {
            @Override
            public String toString() {
                return name;
            }
        };
        RecipeSerializer<AbstractCookingRecipe> serializer = new RecipeSerializer<>() {
            @Override
            public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
                // The cookingtime default is 200 for every kind here, whereas Minecraft's blasting
                // and smoking serializers default to 100.
                return new AbstractCookingRecipe(this, type, id, GsonHelper.m_13851_(json, "group", ""),
                        Ingredient.m_43917_(json.get("ingredient")), new ItemStack(ShapedRecipe.m_151278_(json, "result")),
                        GsonHelper.m_13820_(json, "experience", 0.0F), GsonHelper.m_13824_(json, "cookingtime", 200));
            }

            @Override
            public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
                // Throws here, whereas Minecraft's cooking serializer reads the recipe from the
                // buffer and writes it in the method below.
                throw new UnsupportedOperationException("cooking recipes are not sent in this stand-in");
            }

            @Override
            public void m_6178_(FriendlyByteBuf buffer, AbstractCookingRecipe recipe) {
                throw new UnsupportedOperationException("cooking recipes are not sent in this stand-in");
            }
        };
        ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation(name), serializer);
        return serializer;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(ingredient);
        return list;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return serializer;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return type;
    }
}
