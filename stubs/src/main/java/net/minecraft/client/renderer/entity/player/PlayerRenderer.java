// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;

public class PlayerRenderer {
    /**
     * All parts start at zero here, unlike the game's model, whose arms sit off-centre.
     */
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();

    public PlayerModel<AbstractClientPlayer> m_7200_() {
        return model;
    }
}
