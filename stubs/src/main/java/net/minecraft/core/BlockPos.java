// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(m_123341_ + direction.m_122429_(), m_123342_ + direction.m_122430_(), m_123343_ + direction.m_122431_());
    }

    public BlockPos m_7494_() {
        return m_121945_(Direction.UP);
    }

    public BlockPos m_7495_() {
        return m_121945_(Direction.DOWN);
    }
}
