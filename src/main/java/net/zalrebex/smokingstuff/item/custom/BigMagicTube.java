/*
 * Defines a larger tube that uses its own model and a full texture path and shows a fixed tooltip.
 * Its three use hooks emit particles from just ahead of the entity along vec3. m_5929_ sets using
 * and, on each call, applies one-tick effects, emits one particle and damages the stack. m_5551_
 * clears using and emits a burst sized by maxDuration minus pTimeCharged. m_5922_ emits a fixed,
 * faster burst and adds two fixed effects. getEffectType returns null here, so every effect loop
 * is skipped unless a subclass overrides it.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.zalrebex.smokingstuff.config.ModConfigs;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BigMagicTube extends MagicTubeItem {
    public BigMagicTube(Item.Properties pProperties) {
        super(pProperties);
    }

    public BigMagicTube(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    public String getTubeType(){
        // Contains ".png", so MagicTubeItemModel uses the path as it stands instead of building a
        // magic_tube suffix path.
        return "textures/item/big_magic_tube.png";
    }

    public String getGeoResourceLocation(){
        // Non-empty, so the model does not fall back to magic_tube.geo.json.
        return "geo/big_magic_tube.geo.json";
    }

    public MobEffect[] getEffectType(){
        // Returning null means no effects, and every caller checks for null before iterating.
        return null;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds a single gray line and does not call super.
        tooltip.add(Component.m_237113_("Effect: You look badass").m_130940_(ChatFormatting.GRAY));
    }

    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        pStack.m_41784_().m_128379_(USING, false);
        Vec3 vec3 = pLivingEntity.m_20252_(1);
        vec3 = vec3.m_82541_();

        int numFactor = 1;
        // Integer truncation adds one step for every full 10 of maxDuration minus pTimeCharged. A
        // difference of 35 gives 3 + 1 = 4, so the loop runs 8 times and emits 24 particles.
        numFactor = (int) ((maxDuration - pTimeCharged) / 10.) + numFactor;
        double speedFactor = 0.032;
        double offSet = 0;
        // Each pass emits three particles from half a vec3 ahead of the entity and 1.8 up. One
        // sits on the axis, and the other two are shifted along +x and +z by random amounts below
        // 1.2 and 0.7.
        for(int i = 0 ; i < numFactor*2 ; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random()*1.2;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random()*0.7;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            // Speed drops by 0.004 per pass and is clamped at 0, giving 0.032, 0.028 and so on
            // down to 0.004 on the eighth pass. From the ninth pass on the particles get no
            // velocity.
            speedFactor = Math.max(speedFactor - 0.004, 0.0);
        }
        if(getEffectType() != null){
            MobEffect[] effects = getEffectType();
            // Effect duration is (maxDuration - pTimeCharged) times
            // ModConfigs.onReleaseMultiplier, so it shrinks as pTimeCharged approaches
            // maxDuration.
            for(int i = 0 ; i < effects.length ; i++)
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], (maxDuration - pTimeCharged)*ModConfigs.onReleaseMultiplier,
                        getEffectAmplifier(), false, false));
        }
    }

    // called once when the full use duration has run out
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        pStack.m_41784_().m_128379_(USING, false);
        Vec3 vec3 = pLivingEntity.m_20252_(1);
        vec3 = vec3.m_82541_();
        // Starts faster than the release burst. The fourteenth pass runs at 0.055 - 13·0.004 =
        // 0.003, and the clamp then holds 0 for the remaining 26 of the 40 passes.
        double speedFactor = 0.055;
        double offSet = 0;
        for(int i = 0 ; i < 40 ; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random()*0.5;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            // The negated amount reuses the same random value on the opposite side, so the second
            // and third particles mirror each other about the axis, within 0.5 on x and z.
            offSet = -offSet;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            speedFactor = Math.max(speedFactor - 0.004, 0.0);
        }
        if(getEffectType() != null){
            MobEffect[] effects = getEffectType();
            // Here the duration uses the whole of maxDuration, since there is no pTimeCharged to
            // subtract.
            for(int i = 0 ; i < effects.length ; i++)
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], maxDuration*ModConfigs.onReleaseMultiplier,
                        getEffectAmplifier(), false, false));
        }

        // Applied on every completed use whatever getEffectType returns: one effect for 200 ticks
        // and one for 60, both at amplifier 0 with the ambient and visible flags false.
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

        return pStack;
    }

    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        pStack.m_41784_().m_128379_(USING, true);
        // Each call grants the effects for only 1 tick, so they last only as long as the calls
        // keep coming.
        if(getEffectType() != null){
            MobEffect[] effects = getEffectType();
            for(int i = 0 ; i < effects.length ; i++)
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], 1,
                        getEffectAmplifier(), false, false));
        }
        Vec3 vec3 = pLivingEntity.m_20252_(1);
        vec3 = vec3.m_82541_();
        double speedFactor = 0.025;
        pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8,
                pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
        // The m_7500_ check returns after the effects and the particle, so those still apply to
        // such a player. Non-player entities never reach m_41622_.
        if (pLivingEntity instanceof Player player) {
            if (player.m_7500_()) {
                return;
            }
            pStack.m_41622_(1, player, (p) -> {
                p.m_21190_(player.m_7655_());
            });
        }
    }
}
