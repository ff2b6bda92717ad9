// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    SoundEvent(String location) {
        this.location = new ResourceLocation(location);
    }

    public ResourceLocation m_11660_() {
        return location;
    }
}
