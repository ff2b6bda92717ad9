// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data.recipes;

import java.util.Locale;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item).m_43942_());
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        // Minecraft throws here when no unlock criterion was added, and it also writes an unlock
        // advancement; this stub writes only the recipe JSON, with no check.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        json.add("ingredients", ingredients.deepCopy());
        json.add("result", RecipeBuilder.result(result, count));
        writer.accept(new FinishedRecipe.Result(id, json));
    }
}
