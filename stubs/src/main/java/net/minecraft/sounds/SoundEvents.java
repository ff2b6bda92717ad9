// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12320_ = new SoundEvent("entity.player.breath");
}
