// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

/** Only players have a renderer here. */
public class EntityRenderDispatcher {
    private final PlayerRenderer playerRenderer = new PlayerRenderer();

    public PlayerRenderer m_114382_(AbstractClientPlayer player) {
        return playerRenderer;
    }
}
