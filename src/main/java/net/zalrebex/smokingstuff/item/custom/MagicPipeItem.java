/*
 * A pipe version of MagicTubeItem with its own model, animation and texture paths, whose release
 * and completion hooks arrange particles in a 16-point ring around the view vector, built by
 * getCirclePoints. m_5929_ only sets using and damages the stack. m_5551_ sizes the ring and its
 * speed from pTimeCharged relative to maxDuration. m_5922_ plays a sound, emits a fixed ring of
 * radius 1.5 and applies effects. getEffectType returns null here, so only the two fixed effects
 * apply unless a subclass supplies an array.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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

public class MagicPipeItem extends MagicTubeItem {
    public MagicPipeItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public String getGeoResourceLocation() {
        return "geo/magic_pipe.geo.json";
    }
    public String getAnimationResourceLocation() {
        return "animations/magic_pipe.animation.json";
    }
    public String getTubeType() {
        // A full ".png" path, so MagicTubeItemModel uses it as it stands.
        return "textures/item/magic_pipe.png";
    }

    public MobEffect[] getEffectType(){
        return null;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Effect: None").m_130940_(ChatFormatting.GRAY));
    }

    /**
     * Adds no effects or particles: it only sets using and, for a player without m_7500_, calls
     * m_41622_.
     */
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        pStack.m_41784_().m_128379_(USING, true);
        if (pLivingEntity instanceof Player player) {
            if (player.m_7500_()) {
                return;
            }
            pStack.m_41622_(1, player, (p) -> {
                p.m_21190_(player.m_7655_());
            });
        }
    }

    /**
     * Returns v + radius·(u·cosθ + w·sinθ) for θ = i·22.5°, so the ring is centred on v itself,
     * not on the origin. For example, i = 4 gives θ = 90° and the point v + radius·w.
     */
    public static Vec3[] getCirclePoints(Vec3 v, double radius) {
        Vec3[] points = new Vec3[16];

        // Find two perpendicular vectors (u and w) to v
        Vec3 arbitrary = Math.abs(v.f_82479_) < 0.99 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0);
        // The helper axis switches from x to y once |v.x| reaches 0.99, so it is never close to
        // parallel with v when u is built from it.
        Vec3 u = v.m_82537_(arbitrary).m_82541_();
        // w is built from v and u, so the ring lies in the plane facing v.
        Vec3 w = v.m_82537_(u).m_82541_();

        // Calculate 16 points on the circle
        for (int i = 0; i < 16; i++) {
            double theta = 2 * Math.PI * i / 16.0;
            Vec3 offset = u.m_82490_(Math.cos(theta) * radius).m_82549_(w.m_82490_(Math.sin(theta) * radius));
            points[i] = v.m_82549_(offset);
        }

        return points;
    }


    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        pStack.m_41784_().m_128379_(USING, false);

        Vec3 vec3 = pLivingEntity.m_20252_(1);
        vec3 = vec3.m_82541_();

        int numFactor = 1;
        numFactor = (int) ((maxDuration - pTimeCharged) / 10.) + numFactor;
        double speedFactor = 0.032;
        // ring radius grows with the time the pipe was used
        double radius = (((double)maxDuration - pTimeCharged)/maxDuration) * 1.0 + 0.5;
        // Speed scales the opposite way, as 0.032·pTimeCharged/maxDuration. If pTimeCharged equals
        // maxDuration, the radius is 0.5 and the speed 0.032. A pTimeCharged of 0 gives radius 1.5
        // and speed 0, and halfway gives 1.0 and 0.016.
        speedFactor = speedFactor*(((double)pTimeCharged)/maxDuration);

        Vec3[] points = getCirclePoints(vec3, radius);
        // Ring points already include vec3, so adding half of vec3 again puts the ring about
        // 1.5·vec3 ahead and 1.8 up. The velocity (vec3 + point)·speedFactor spreads the particles
        // outward as they travel.
        for(int i = 0 ; i < points.length ; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + points[i].f_82479_ , pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8 + points[i].f_82480_ ,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + points[i].f_82481_,(vec3.f_82479_ + points[i].f_82479_) * speedFactor,
                    (vec3.f_82480_ + points[i].f_82480_) * speedFactor, (vec3.f_82481_ + points[i].f_82481_) * speedFactor);
        }
    }

    // called once when the full use duration has run out
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        pStack.m_41784_().m_128379_(USING, false);

        pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), SoundEvents.f_12320_, SoundSource.PLAYERS, 1.0F, 1.0F);

        Vec3 vec3 = pLivingEntity.m_20252_(1);
        vec3 = vec3.m_82541_();
        double speedFactor = 0.035;
        // A fixed radius of 1.5, the largest ring m_5551_ can produce. All 16 particles share the
        // velocity vec3·0.035, so the ring drifts forward without spreading.
        Vec3[] points = getCirclePoints(vec3, 1.5);
        for(int i = 0 ; i < points.length ; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_, pLivingEntity.m_20185_() + vec3.f_82479_ / 2 + points[i].f_82479_ , pLivingEntity.m_20186_() + vec3.f_82480_ / 2 + 1.8 + points[i].f_82480_ ,
                    pLivingEntity.m_20189_() + vec3.f_82481_ / 2 + points[i].f_82481_, vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);
        }

        if(getEffectType() != null){
            MobEffect[] effects = getEffectType();
            // The duration is maxDuration·80, a fixed multiplier rather than the
            // ModConfigs.onReleaseMultiplier that BigMagicTube uses.
            for(int i = 0 ; i < effects.length ; i++)
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], maxDuration*80,
                        getEffectAmplifier(), false, false));
        }

        // The same two fixed effects as BigMagicTube's m_5922_, for 200 and 60 ticks at amplifier
        // 0, applied whatever getEffectType returns.
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

        return pStack;
    }
}
