// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
    private final Vec3 location;
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * Drops the inside flag, which Minecraft stores and returns from isInside.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        this.location = location;
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public Vec3 m_82450_() {
        return location;
    }

    public Direction m_82434_() {
        return direction;
    }

    public BlockPos m_82425_() {
        return blockPos;
    }
}
