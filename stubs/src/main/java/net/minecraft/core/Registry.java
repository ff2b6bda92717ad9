// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.core;

/** Only a type parameter for registry keys here; the entries live in Forge's registries. */
public interface Registry<T> {
}
