/*
 * Renders MagicTubeItem with GeckoLib and, wherever m_269069_() is true for the display context,
 * draws the local player's arm and sleeve parts over the model's left_arm and right_arm bones.
 * m_108829_ records the display context and actuallyRender caches the buffer source, render type
 * and item. GeckoLib then walks the bones through renderRecursively, which reads those cached
 * fields. The renderer therefore holds per-call state that depends on this call order, and every
 * render overwrites it.
 */
package net.zalrebex.smokingstuff.item.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.zalrebex.smokingstuff.item.custom.MagicTubeItem;
import net.zalrebex.smokingstuff.util.AnimUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.RenderUtils;

public class MagicTubeItemRenderer extends GeoItemRenderer<MagicTubeItem> {

    /**
     * One sixteenth, or 0.0625, so the arm nudges below are 0.0625 sideways and 0.125 upward.
     */
    private static final float SCALE_RECIPROCAL = 1f / 16f;

    public MagicTubeItemRenderer() {
        super(new MagicTubeItemModel());
    }

    @Override
    public RenderType getRenderType(MagicTubeItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the type is always built from getTextureLocation
        // for the item, which resolves through MagicTubeItemModel.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    public ItemDisplayContext transformType;
    protected MagicTubeItem animatable;
    /**
     * Bone names to hide besides the two arm bones. The set is private and is only read in
     * renderRecursively.
     */
    private final Set<String> hiddenBones = new HashSet<String>();
    private final Set<String> suppressedBones = new HashSet<String>();

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack,
                          MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlay) {
        // Stored before super because the render super starts reaches renderRecursively, which
        // reads transformType for every bone.
        this.transformType = transformType;
        // Passed through the stack's own item, so the very first render has it too.
        ((MagicTubeItem) stack.m_41720_()).setTransformType(transformType);
        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlay);
    }

    @Override
    public void actuallyRender(PoseStack matrixStackIn, MagicTubeItem animatable, BakedGeoModel model, RenderType type,
                               MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
                               int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // These must be set before super.actuallyRender, since the bone walk it starts uses
        // currentBuffer and animatable to draw the arms.
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha);
        if (this.renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public void renderRecursively(PoseStack stack, MagicTubeItem animatable, GeoBone bone, RenderType type,
                                  MultiBufferSource buffer, VertexConsumer bufferIn, boolean isReRender, float partialTick,
                                  int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Minecraft mc = Minecraft.m_91087_();

        String name = bone.getName();
        boolean renderingArms = false;
        // Arm bones are always hidden so their own geometry is never drawn, and the player's arms
        // are drawn in their place below. Every other bone is re-flagged from hiddenBones on each
        // visit.
        if (name.equals("left_arm") || name.equals("right_arm")) {
            bone.setHidden(true);
            renderingArms = true;
        } else {
            bone.setHidden(this.hiddenBones.contains(name));
        }

        // rendering the player's arms in first person
        if ((this.transformType.m_269069_()) && renderingArms) {
            AbstractClientPlayer player = mc.f_91074_;
            // The arms are drawn at 0.15 alpha when m_20145_() is true for the player, and fully
            // opaque otherwise.
            float armsAlpha = player.m_20145_() ? 0.15f : 1f;
            PlayerRenderer playerRenderer = (PlayerRenderer) mc.m_91290_().m_114382_(player);
            PlayerModel<AbstractClientPlayer> model = playerRenderer.m_7200_();

            // Pushed here and popped after the arm is drawn, so the bone transforms and nudges do
            // not carry over to later bones.
            stack.m_85836_();

            // Repeats the bone's own placement: move to the bone and into its pivot, rotate and
            // scale about it, then move back out, so the arm parts follow the animated bone.
            RenderUtils.translateMatrixToBone(stack, bone);
            RenderUtils.translateToPivotPoint(stack, bone);
            RenderUtils.rotateMatrixAroundBone(stack, bone);
            RenderUtils.scaleMatrixForBone(stack, bone);
            RenderUtils.translateAwayFromPivotPoint(stack, bone);

            ResourceLocation loc = player.m_108560_();
            // The player's skin location feeds two buffers with different render types, one for
            // the arm part and one for the sleeve part drawn over it.
            VertexConsumer armBuilder = this.currentBuffer.m_6299_(RenderType.m_110446_(loc));
            VertexConsumer sleeveBuilder = this.currentBuffer.m_6299_(RenderType.m_110473_(loc));

            // Only the sideways nudge differs between the sides: the left arm moves -1/16 and the
            // right arm +1/16, and both rise 2/16.
            if (name.equals("left_arm")) {
                // translating and rendering the left arm
                stack.m_252880_(-1 * SCALE_RECIPROCAL, 2f * SCALE_RECIPROCAL, 0f);
                AnimUtils.renderPartOverBone(model.f_102812_, bone, stack, armBuilder,
                        packedLightIn, OverlayTexture.f_118083_, armsAlpha);
                AnimUtils.renderPartOverBone(model.f_103374_, bone, stack, sleeveBuilder,
                        packedLightIn, OverlayTexture.f_118083_, armsAlpha);
            } else if (name.equals("right_arm")) {
                // translating and rendering the right arm
                stack.m_252880_(1 * SCALE_RECIPROCAL, 2 * SCALE_RECIPROCAL, 0);
                AnimUtils.renderPartOverBone(model.f_102811_, bone, stack, armBuilder,
                        packedLightIn, OverlayTexture.f_118083_, armsAlpha);
                AnimUtils.renderPartOverBone(model.f_103375_, bone, stack, sleeveBuilder,
                        packedLightIn, OverlayTexture.f_118083_, armsAlpha);
            }

            this.currentBuffer.m_6299_(RenderType.m_110473_(getTextureLocation(this.animatable)));

            stack.m_85849_();
        }

        // super runs for every bone, arm bones included, and only after any arm drawing has popped
        // its transforms.
        super.renderRecursively(stack, animatable, bone, type, buffer, bufferIn, isReRender, partialTick,
                packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    @Override
    public ResourceLocation getTextureLocation(MagicTubeItem instance) {
        return super.getTextureLocation(instance);
    }
}
