// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.world.flag;

/** Every block of the mod is enabled, so the set carries nothing. */
public final class FeatureFlagSet {
}
