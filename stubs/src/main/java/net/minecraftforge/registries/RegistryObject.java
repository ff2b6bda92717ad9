// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * No static create factories, unlike Forge's RegistryObject.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }

    public ResourceLocation getId() {
        return id;
    }

    public boolean isPresent() {
        return value != null;
    }
}
