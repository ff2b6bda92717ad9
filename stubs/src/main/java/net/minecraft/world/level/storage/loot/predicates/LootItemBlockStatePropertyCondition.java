// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final Block block;
    private final StatePropertiesPredicate properties;

    private LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate properties) {
        this.block = block;
        this.properties = properties;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        if (properties != null) {
            json.add("properties", properties.m_67666_());
        }
        return json;
    }

    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate properties;

        private Builder(Block block) {
            this.block = block;
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            this.properties = properties.m_67706_();
            return this;
        }

        @Override
        public LootItemCondition m_6409_() {
            return new LootItemBlockStatePropertyCondition(block, properties);
        }
    }
}
