// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
    /** Drops every stack of the container at the position; the level records what was dropped. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) {
                level.drops.add(container.m_8020_(i));
            }
        }
    }
}
