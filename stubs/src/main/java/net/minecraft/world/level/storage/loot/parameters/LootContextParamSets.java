// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.level.storage.loot.parameters;

/** Each set by the loot table "type" it gives. */
public class LootContextParamSets {
    public static final String f_81421_ = "minecraft:block";
}
