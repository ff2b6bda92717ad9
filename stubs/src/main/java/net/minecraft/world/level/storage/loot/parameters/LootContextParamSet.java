// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.world.level.storage.loot.parameters;

/** The set's name is the loot table's "type". */
public record LootContextParamSet(String type) {
}
