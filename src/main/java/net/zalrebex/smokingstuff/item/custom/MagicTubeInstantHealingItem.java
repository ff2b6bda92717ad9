/*
 * Defines a tube whose effect array holds MobEffects.f_19601_ and which also overrides the two
 * use-ending callbacks to spawn particle bursts around the entity. m_5551_ receives pTimeCharged
 * and scales the number of bursts with how long use lasted, while m_5922_ always emits 15 bursts
 * and then applies two fixed timed effects. Both callbacks first clear the stack's using flag
 * before doing anything else.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MagicTubeInstantHealingItem extends MagicTubeItem {
    public MagicTubeInstantHealingItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeInstantHealingItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        return "_instant_healing";
    }

    @Override
    public MobEffect[] getEffectType(){
        return new MobEffect[]{MobEffects.f_19601_};
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Effect: Instant Healing").m_130940_(ChatFormatting.GRAY));
    }


    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        pStack.m_41784_().m_128379_(USING, false);
        // The vec3 derived from the entity sets both where particles appear (half of it added to
        // the position) and which way they move.
        Vec3 vec3 = pLivingEntity.m_20252_(1.0F).m_82541_();
        // one extra particle burst per 10 ticks of use
        int numFactor = 1;
        // One burst plus one per full 10 ticks of maxDuration minus pTimeCharged: with maxDuration
        // 40 and pTimeCharged 15, 25/10.0 = 2.5 truncates to 2, giving 3 bursts; the count reaches
        // 0 only if pTimeCharged exceeds maxDuration by 10 or more.
        numFactor = (int) ((maxDuration-pTimeCharged)/10.0) + numFactor;

        // Each burst lowers the velocity scale by 0.004, so bursts move at 0.016, 0.012, 0.008 and
        // 0.004, then stay at 0 from the fifth on because Math.max stops the scale from going
        // negative.
        double speedFactor = 0.016;
        double offSet = 0;
        for(int i = 0; i < numFactor; i++) {
            // Each burst spawns three particles 1.8 above the entity's y: one at the base position
            // and two shifted equally on x and z by random amounts below 1 and below 0.7, all with
            // velocity vec3 times speedFactor.
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random() * 1;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random()*0.7;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            speedFactor = Math.max(speedFactor-0.004,0);
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        pStack.m_41784_().m_128379_(USING, false);
        Vec3 vec3 = pLivingEntity.m_20252_(1.0F).m_82541_();

        // Starts faster than on release; after eight drops of 0.004 it is 0.003, and from the
        // tenth burst it is 0, so the last six of the 15 bursts spawn motionless.
        double speedFactor = 0.035;
        double offSet = 0;
        for(int i = 0; i < 15; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random() * 0.5;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            // Negating mirrors the random offset, which is below 0.5, to the opposite side on x
            // and z, so each burst spreads on both sides of the base particle.
            offSet = -offSet;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            speedFactor = Math.max(speedFactor-0.004,0);
        }

        // Durations are 200 and 60 ticks at a fixed amplifier of 0, so getEffectAmplifier
        // overrides do not change these two effects.
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

        // The stack is returned as passed, so this method itself never shrinks or alters it.
        return pStack;
    }
}
