// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.flag;

/** f_244280_ stands for the flag registry; every block of the mod is enabled. */
public class FeatureFlags {
    public static final FeatureFlags f_244280_ = new FeatureFlags();

    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet();
    }
}
