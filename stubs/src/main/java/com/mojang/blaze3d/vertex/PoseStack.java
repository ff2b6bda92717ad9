// Plain stand-in for Minecraft 1.20.1, not its code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of 4x4 pose matrices (row-major). */
public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_85849_() {
        poses.pop();
    }

    public void m_252880_(float x, float y, float z) {
        mul(new float[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    /** Host side: rotates about axis 0 (x), 1 (y) or 2 (z). */
    public void rotate(int axis, float radians) {
        float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        int a = (axis + 1) % 3;
        int b = (axis + 2) % 3;
        m[a * 4 + a] = m[b * 4 + b] = (float) Math.cos(radians);
        m[b * 4 + a] = (float) Math.sin(radians);
        m[a * 4 + b] = -m[b * 4 + a];
        mul(m);
    }

    /** Host side: where a point lands under the current pose. */
    public float[] transform(float x, float y, float z) {
        float[] p = poses.peek();
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            out[i] = p[i * 4] * x + p[i * 4 + 1] * y + p[i * 4 + 2] * z + p[i * 4 + 3];
        }
        return out;
    }

    private void mul(float[] m) {
        float[] p = poses.peek();
        float[] r = new float[16];
        for (int i = 0; i < 16; i++) {
            for (int k = 0; k < 4; k++) {
                r[i] += p[i / 4 * 4 + k] * m[k * 4 + i % 4];
            }
        }
        System.arraycopy(r, 0, p, 0, 16);
    }
}
