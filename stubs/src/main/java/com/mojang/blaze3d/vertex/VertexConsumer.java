// Plain stand-in for Minecraft 1.20.1, not its code.
package com.mojang.blaze3d.vertex;

/** Receives the vertices drawn into one buffer. */
public interface VertexConsumer {
    void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV,
                 int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ);
}
