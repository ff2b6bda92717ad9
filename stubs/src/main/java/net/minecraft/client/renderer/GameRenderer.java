// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.renderer;

public class GameRenderer {
    /** No shaders here: a placeholder for the position-texture shader. */
    public static Object m_172817_() {
        return null;
    }
}
