// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.core;

/** The level's registries; nothing in the mod reads them. */
public interface RegistryAccess {
}
