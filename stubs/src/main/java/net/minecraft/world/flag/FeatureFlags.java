// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
