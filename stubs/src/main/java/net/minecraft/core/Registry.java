// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.core;

/** Only a type parameter for registry keys here; the entries live in Forge's registries. */
public interface Registry<T> {
}
