// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * Both arguments are ignored here; in the game, items in the explosion-resistant set skip the
     * survives_explosion condition, and feature flags decide which blocks need tables.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    /** Forge's hook: the blocks that must each have a table. */
    protected abstract Iterable<Block> getKnownBlocks();

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> done = new HashSet<>();
        // Every known block needs a table here; the game skips blocks without drops and blocks
        // whose feature is off.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            if (done.add(id)) {
                LootTable.Builder builder = map.remove(id);
                if (builder == null) {
                    throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
                }
                output.accept(id, builder);
            }
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    /** The block's item, unless an explosion destroyed it. */
    protected void m_245724_(Block block) {
        JsonObject pool = pool(item(block));
        pool.add("conditions", array(json("condition", "minecraft:survives_explosion")));
        m_247577_(block, new LootTable.Builder(array(pool), new JsonArray()));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        map.put(lootTable(block), builder);
    }

    /** The grown item while the condition holds, else the seeds; a ripe crop adds fortune-boosted seeds. */
    protected LootTable.Builder m_245238_(Block crop, Item grown, Item seeds, LootItemCondition.Builder condition) {
        JsonObject ripe = condition.m_6409_().toJson();
        JsonObject grownEntry = item(grown);
        grownEntry.add("conditions", array(ripe));
        JsonObject bonus = json("function", "minecraft:apply_bonus", "enchantment", "minecraft:fortune",
                "formula", "minecraft:binomial_with_bonus_count");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", 3);
        parameters.addProperty("probability", 0.5714286F);
        bonus.add("parameters", parameters);
        JsonObject bonusSeeds = item(seeds);
        bonusSeeds.add("functions", array(bonus));
        JsonObject ripePool = pool(bonusSeeds);
        ripePool.add("conditions", array(ripe));
        JsonObject alternatives = json("type", "minecraft:alternatives");
        alternatives.add("children", array(grownEntry, item(seeds)));
        return new LootTable.Builder(array(pool(alternatives), ripePool), array(json("function", "minecraft:explosion_decay")));
    }

    /**
     * Derives the id from the registry name; the game asks the block, which may name another
     * table.
     */
    private static ResourceLocation lootTable(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    private static JsonObject pool(JsonObject entry) {
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0F);
        pool.addProperty("bonus_rolls", 0.0F);
        pool.add("entries", array(entry));
        return pool;
    }

    private static JsonObject item(ItemLike item) {
        return json("type", "minecraft:item", "name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
    }

    private static JsonObject json(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }
}
