// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition {
    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    public static class Builder implements LootItemCondition.Builder {
        private final JsonObject json = new JsonObject();

        private Builder(Block block) {
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            json.add("properties", properties.m_67706_().m_67666_());
            return this;
        }

        /**
         * Gives a lambda over a copy of the JSON, so later builder calls leave it unchanged, where
         * Minecraft builds a condition object.
         */
        @Override
        public LootItemCondition m_6409_() {
            JsonObject condition = json.deepCopy();
            return () -> condition;
        }
    }
}
