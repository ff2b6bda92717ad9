// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** A render type: its name and texture. */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110446_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }
}
