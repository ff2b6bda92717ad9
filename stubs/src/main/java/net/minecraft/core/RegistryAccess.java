// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.core;

/** The level's registries; nothing in the mod reads them. */
public interface RegistryAccess {
}
