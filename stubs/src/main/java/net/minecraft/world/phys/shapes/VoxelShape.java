// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.phys.shapes;

/** A box in block units. */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
