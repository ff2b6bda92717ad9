// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    /** The condition as the loot table file holds it. */
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();
    }
}
