// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** The block goes beside the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context);
    }

    @Override
    public BlockPos m_8083_() {
        return super.m_8083_().m_121945_(m_43719_());
    }
}
