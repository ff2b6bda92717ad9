// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Matches stacks of its items; a tag value keeps its tag, whose contents this stand-in does not load. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), List.of());
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).map(ItemStack::m_41720_).toList(), List.of());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), List.of(tag));
    }

    public ItemStack[] m_43908_() {
        // Tag values add no stacks here, whereas Minecraft lists every item in the tag.
        return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean m_43947_() {
        return items.isEmpty() && tags.isEmpty();
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // Here an empty stack never matches, and tag values never match. In Minecraft the empty
        // ingredient matches an empty stack, and a tag value matches the items in its tag.
        return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
    }

    public JsonElement m_43942_() {
        List<JsonObject> values = new ArrayList<>();
        items.forEach(item -> {
            JsonObject value = new JsonObject();
            value.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
            values.add(value);
        });
        tags.forEach(tag -> {
            JsonObject value = new JsonObject();
            value.addProperty("tag", tag.f_203868_().toString());
            values.add(value);
        });
        if (values.size() == 1) {
            return values.get(0);
        }
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = m_43908_();
        buffer.writeInt(stacks.length);
        for (ItemStack stack : stacks) {
            buffer.m_130055_(stack);
        }
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--) {
            items.add(buffer.m_130267_().m_41720_());
        }
        return new Ingredient(items, List.of());
    }

    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            readValue(json.getAsJsonObject(), items, tags);
        } else if (json.isJsonArray() && json.getAsJsonArray().size() > 0) {
            json.getAsJsonArray().forEach(e -> readValue(GsonHelper.m_13930_(wrap(e), "value"), items, tags));
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(items, tags);
    }

    private static JsonObject wrap(JsonElement element) {
        JsonObject holder = new JsonObject();
        holder.add("value", element);
        return holder;
    }

    private static void readValue(JsonObject json, List<Item> items, List<TagKey<Item>> tags) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        } else if (json.has("item")) {
            items.add(ShapedRecipe.m_151278_(json, "item"));
        } else if (json.has("tag")) {
            tags.add(TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(GsonHelper.m_13906_(json, "tag"))));
        } else {
            throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        }
    }
}
