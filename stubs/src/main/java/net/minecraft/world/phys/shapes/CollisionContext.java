// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
