// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.client.renderer;

public class GameRenderer {
    /** No shaders here: a placeholder for the position-texture shader. */
    public static Object m_172817_() {
        return null;
    }
}
