package net.zalrebex.smokingstuff.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

import software.bernie.geckolib.cache.object.GeoBone;

public class AnimUtils {

    /**
     * Draws a player-model part over a GeckoLib bone. The bone's pivot becomes the part's offset
     * and the part's own rotations are zeroed, so only the pose already on the stack turns it.
     */
    public static void renderPartOverBone(ModelPart model, GeoBone bone, PoseStack stack, VertexConsumer buffer,
                                          int packedLightIn, int packedOverlayIn, float alpha) {
        model.f_104200_ = bone.getPivotX();
        model.f_104201_ = bone.getPivotY();
        model.f_104202_ = bone.getPivotZ();

        model.f_104203_ = 0;
        model.f_104204_ = 0;
        model.f_104205_ = 0;

        model.m_104306_(stack, buffer, packedLightIn, packedOverlayIn, 1, 1, 1, alpha);
    }
}
