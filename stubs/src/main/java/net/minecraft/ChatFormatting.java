// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
