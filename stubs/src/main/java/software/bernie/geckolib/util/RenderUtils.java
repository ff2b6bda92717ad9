// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.util;

import com.mojang.blaze3d.vertex.PoseStack;

import software.bernie.geckolib.cache.object.GeoBone;

/** Moves a PoseStack onto a bone. The stand-in plays no keyframes, so bones keep no offset and scale 1. */
public final class RenderUtils {
    public static void prepMatrixForBone(PoseStack poseStack, GeoBone bone) {
        translateMatrixToBone(poseStack, bone);
        translateToPivotPoint(poseStack, bone);
        rotateMatrixAroundBone(poseStack, bone);
        scaleMatrixForBone(poseStack, bone);
        translateAwayFromPivotPoint(poseStack, bone);
    }

    /**
     * Does nothing here; GeckoLib moves by the bone's animated position over 16.
     */
    public static void translateMatrixToBone(PoseStack poseStack, GeoBone bone) {
    }

    /**
     * Does nothing here; GeckoLib scales by the bone's scale values.
     */
    public static void scaleMatrixForBone(PoseStack poseStack, GeoBone bone) {
    }

    public static void translateToPivotPoint(PoseStack poseStack, GeoBone bone) {
        poseStack.m_252880_(bone.getPivotX() / 16f, bone.getPivotY() / 16f, bone.getPivotZ() / 16f);
    }

    public static void translateAwayFromPivotPoint(PoseStack poseStack, GeoBone bone) {
        poseStack.m_252880_(-bone.getPivotX() / 16f, -bone.getPivotY() / 16f, -bone.getPivotZ() / 16f);
    }

    public static void rotateMatrixAroundBone(PoseStack poseStack, GeoBone bone) {
        poseStack.rotate(2, bone.getRotZ());
        poseStack.rotate(1, bone.getRotY());
        poseStack.rotate(0, bone.getRotX());
    }
}
