// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/** A player as the client sees it, such as the local player. */
public class AbstractClientPlayer extends Player {
    public AbstractClientPlayer(ClientLevel level) {
        super(level);
    }

    /** The skin texture: here always the default wide skin. */
    public ResourceLocation m_108560_() {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }
}
