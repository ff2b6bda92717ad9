// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        // Redefining a symbol overwrites it here; the game throws for a repeated symbol and for
        // the space.
        key.put(symbol, Ingredient.m_204132_(tag));
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.put(symbol, Ingredient.m_43929_(item));
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        // The game also rejects a recipe with no unlock criterion or with a one-symbol pattern;
        // this stub does not.
        if (rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        Set<Character> unused = new HashSet<>(key.keySet());
        JsonArray pattern = new JsonArray();
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (!key.containsKey(c) && c != ' ') {
                    throw new IllegalStateException("Pattern references symbol '" + c + "' but it's not defined in the key");
                }
                unused.remove(c);
            }
            pattern.add(row);
        }
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.m_43942_()));
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        json.add("pattern", pattern);
        json.add("key", keys);
        json.add("result", RecipeBuilder.result(result, count));
        json.addProperty("show_notification", true);
        writer.accept(new FinishedRecipe.Result(id, json));
    }
}
