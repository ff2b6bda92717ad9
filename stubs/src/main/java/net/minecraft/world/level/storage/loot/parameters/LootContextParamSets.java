// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
