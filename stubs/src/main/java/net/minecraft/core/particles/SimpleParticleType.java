// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType implements ParticleOptions {
    private final ResourceLocation id;

    SimpleParticleType(String id) {
        this.id = new ResourceLocation(id);
    }

    /**
     * Gives the id here, while the game's class doesn't override toString.
     */
    @Override
    public String toString() {
        return id.toString();
    }
}
