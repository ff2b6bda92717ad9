// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** A model part: its offset (pixels) and rotations (radians). Drawing it emits one vertex at its origin. */
public class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252880_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
        poseStack.rotate(2, f_104205_);
        poseStack.rotate(1, f_104204_);
        poseStack.rotate(0, f_104203_);
        float[] p = poseStack.transform(0, 0, 0);
        buffer.m_5954_(p[0], p[1], p[2], red, green, blue, alpha, 0, 0, packedOverlay, packedLight, 0, 1, 0);
        poseStack.m_85849_();
    }
}
