// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** No overlay: u 0, v 10. */
    public static final int f_118083_ = 10 << 16;
}
