// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    /** The unlocking advancement is not written by this stand-in. */
    default RecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance criterion) {
        return this;
    }

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, m_176493_(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        if (location.equals(m_176493_(m_142372_()))) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(writer, location);
    }

    static ResourceLocation m_176493_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }

    /** {"item": id} plus "count" above one, as crafting results are written. */
    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", m_176493_(item).toString());
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }
}
