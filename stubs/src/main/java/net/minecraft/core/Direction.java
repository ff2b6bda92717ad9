// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

    private static final Direction[] BY_2D = { SOUTH, WEST, NORTH, EAST };
    private final int data2d;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int data2d, int stepX, int stepY, int stepZ) {
        this.data2d = data2d;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public int m_122416_() {
        return data2d;
    }

    public float m_122435_() {
        return (data2d & 3) * 90;
    }

    public int m_122411_() {
        return ordinal();
    }

    public int m_122429_() {
        return stepX;
    }

    public int m_122430_() {
        return stepY;
    }

    public int m_122431_() {
        return stepZ;
    }

    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static Direction m_122407_(int data2d) {
        // Negative values wrap with floorMod here, so -1 gives EAST; the game takes the absolute
        // remainder, so -1 gives WEST.
        return BY_2D[Math.floorMod(data2d, 4)];
    }

    /** The horizontal direction a yaw of yRot degrees faces. */
    public static Direction m_122364_(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0 + 0.5));
    }
}
