/*
 * Gold variant of the instant-healing tube: it appends "_gold" to the type suffix, reports an
 * effect amplifier of 1, and keeps its own copies of both particle callbacks, which repeat the
 * parent's code line for line. Because these are copies and not super calls, edits to the parent's
 * particle or effect code do not reach this class and must be made in both places.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MagicTubeInstantHealingItemGold extends MagicTubeInstantHealingItem {
    public MagicTubeInstantHealingItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeInstantHealingItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // Appending to the parent's suffix gives "_instant_healing_gold".
        return super.getTubeType() + "_gold";
    }

    @Override
    protected int getEffectAmplifier() {
        // Reports an amplifier of 1, but the two effects applied in m_5922_ below use a literal 0
        // and ignore this value.
        return 1;
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        pStack.m_41784_().m_128379_(USING, false);
        // vec3 both offsets each spawn position by half its length and gives the direction of
        // particle motion.
        Vec3 vec3 = pLivingEntity.m_20252_(1.0F).m_82541_();
        // one extra particle burst per 10 ticks of use
        int numFactor = 1;
        // Adds a burst per full 10 ticks of maxDuration minus pTimeCharged: with maxDuration 60
        // and pTimeCharged 0, 60/10.0 = 6, plus 1 gives 7 bursts.
        numFactor = (int) ((maxDuration-pTimeCharged)/10.0) + numFactor;

        // The scale drops by 0.004 per burst and is clamped at 0, so from the fifth burst on the
        // particles have no velocity.
        double speedFactor = 0.016;
        double offSet = 0;
        for(int i = 0; i < numFactor; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            // The second and third particles are shifted equally on x and z by random amounts
            // below 1 and below 0.7, so they only ever drift to the positive side.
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

        double speedFactor = 0.035;
        double offSet = 0;
        // Always 15 bursts here, whatever the charge time; speed falls from 0.035 to 0 by the
        // tenth burst.
        for(int i = 0; i < 15; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            offSet = Math.random() * 0.5;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            // Flipping the sign puts the third particle at the mirror image of the second around
            // the base position.
            offSet = -offSet;
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8, pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + offSet, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
            speedFactor = Math.max(speedFactor-0.004,0);
        }

        // Both use amplifier 0 and last 200 and 60 ticks, regardless of the gold tier.
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

        // Returns the same stack unchanged, as the parent does.
        return pStack;
    }
}
