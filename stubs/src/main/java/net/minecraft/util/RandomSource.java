// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.util;

public interface RandomSource {
}
