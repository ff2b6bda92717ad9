/*
 * Lets a player hold the item in use over time. While in use, m_5929_ sets the stack's USING tag,
 * applies the effects from getEffectType for one tick and costs non-creative players one
 * durability. When use ends, onStopUsing, m_5551_ and m_5922_ clear USING. The last two also spawn
 * smoke particles and grant the effects for a span scaled by ModConfigs.onReleaseMultiplier, and
 * m_5922_ adds two fixed effects. m_6883_ records in USING_HAND which hand holds the stack, and
 * the animation predicate reads both tags to pick a smoke or idle loop, while subclasses supply
 * effect, amplifier, suffix and tooltip.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.zalrebex.smokingstuff.config.ModConfigs;
import net.zalrebex.smokingstuff.item.client.MagicTubeItemRenderer;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Base tube with no effect. Subclasses supply the effects, amplifier, type suffix and tooltip
 * line. One item instance serves every stack, so the fields below are shared by all stacks; the
 * use state is kept in each stack's tag.
 */
public class MagicTubeItem extends Item implements GeoItem{

    /**
     * A single cache for the item instance; stacks are told apart by the id that m_6883_ assigns
     * through GeoItem.getOrAssignId on the server.
     */
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Read by m_8105_ and by both end-of-use methods for particle count and effect length; it
     * starts from ModConfigs.maxDuration and, being per item, is shared by all stacks of it.
     */
    protected int maxDuration = ModConfigs.maxDuration;

    /**
     * True only after the int constructor; it stops m_8105_ from overwriting maxDuration with the
     * config value.
     */
    private boolean customDuration = false;

    /**
     * Static, so every tube item and stack sees the one value last passed to setTransformType.
     */
    public static ItemDisplayContext transformType;

    /**
     * Stack tag set true on each use tick and false on stop, release or finish. It selects the
     * smoke animations over the idle ones. Each stack keeps its own, so tubes and players differ.
     */
    protected static final String USING = "using";
    /**
     * Stack tag: true picks the animations without the "_left" suffix. Only m_6883_ updates it.
     */
    protected static final String USING_HAND = "using_hand";


    /**
     * Leaves maxDurabilitySupplier null, so getMaxDamage falls back to the value from the
     * properties.
     */
    public MagicTubeItem(Item.Properties pProperties) {
        super(pProperties);
    }


    /**
     * Queried on every getMaxDamage call rather than once, so a changed source value applies to
     * existing items.
     */
    private IntSupplier maxDurabilitySupplier;

    public MagicTubeItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties);

        this.maxDurabilitySupplier = maxDurabilitySupplier;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        int configVal = this.maxDurabilitySupplier != null ? this.maxDurabilitySupplier.getAsInt() : 0;
        // A positive supplier value wins, e.g. 64 gives 64; 0, a negative value or no supplier
        // returns super.getMaxDamage(stack).
        return configVal > 0 ? configVal : super.getMaxDamage(stack);
    }



    /**
     * Amplifier for each effect from getEffectType, in all three places they are applied; the gold
     * subclasses return 1.
     */
    protected int getEffectAmplifier() {
        return 0;
    }

    /**
     * None of the subclasses calls super here, so their line replaces this one rather than adding
     * to it.
     */
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Effect: None").m_130940_(ChatFormatting.GRAY));
    }

    /**
     * Gold subclasses append _gold to their parent's result, so e.g. MagicTubeSpeedItemGold yields
     * _speed_gold.
     */
    public String getTubeType() {
        return "";
    }

    /**
     * Null means no effect: the per-tick method and both end-of-use methods check for null before
     * looping, so this class applies only the two fixed effects in m_5922_.
     */
    protected MobEffect[] getEffectType() {
        return null;
    }


    // Custom durations
    public MagicTubeItem(Item.Properties pProperties, int maxDuration) {
        super(pProperties);
        this.maxDuration = maxDuration;
        // With the flag set, m_8105_ returns this value on every call; maxDurabilitySupplier stays
        // null, so durability comes from the properties.
        this.customDuration = true;
    }

    public String getGeoResourceLocation() {
        return "";
    }

    public String getAnimationResourceLocation() {
        return "";
    }

    public void setTransformType(ItemDisplayContext type) {
        transformType = type;
    }

    /**
     * Chooses one of six looping animations from the rendered stack's using and using_hand tags
     * and transformType.m_269069_(). transformType must be set through setTransformType before
     * this runs while using is true. It is not read when idle.
     */
    private PlayState predicate(AnimationState animationState) {
        // The tag may be absent; then both flags read false and the stack plays idle_left.
        CompoundTag tag = ((ItemStack) animationState.getData(DataTickets.ITEMSTACK)).m_41783_();
        boolean using = tag != null && tag.m_128471_(USING);
        boolean using_hand = tag != null && tag.m_128471_(USING_HAND);

        if(using) {
            // m_269069_() on transformType picks the smoke and smoke_left pair when true and the
            // smoke_third pair when false.
            if (transformType.m_269069_()) {
                // using_hand true picks the name without _left in each pair.
                if(using_hand) {
                    animationState.getController().setAnimation(RawAnimation.begin().then("animation.magic_tube.smoke", Animation.LoopType.LOOP));
                } else {
                    animationState.getController().setAnimation(RawAnimation.begin().then("animation.magic_tube.smoke_left", Animation.LoopType.LOOP));
                }
            } else if (using_hand) {
                animationState.getController().setAnimation(RawAnimation.begin().then("animation.magic_tube.smoke_third", Animation.LoopType.LOOP));

            } else {
                animationState.getController().setAnimation(RawAnimation.begin().then("animation.magic_tube.smoke_third_left", Animation.LoopType.LOOP));
            }

        } else if(using_hand) {
            animationState.getController().setAnimation(RawAnimation.begin().then("animation.magic_tube.idle", Animation.LoopType.LOOP));
        } else {
            animationState.getController().setAnimation(RawAnimation.begin().then("animation.magic_tube.idle_left", Animation.LoopType.LOOP));
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A transition of 0 switches loops at once without blending; the one controller is
        // registered with this::predicate choosing each loop.
        controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object itemStack) {
        return GeoItem.super.getTick(itemStack);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private MagicTubeItemRenderer renderer;
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built on first request and reused after that by this extension.
                if (renderer == null)
                    renderer = new MagicTubeItemRenderer();

                return renderer;
            }
        });
    }

    // Applies the effects every use tick and damages the stack for non-creative players
    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        // Set before the effects so predicate switches to a smoke loop for as long as these calls
        // continue.
        pStack.m_41784_().m_128379_(USING, true);
        // A duration of 1 lets each effect lapse almost as soon as calls stop, and the instance is
        // created with ambient and visible both false.
        if (getEffectType() != null) {
            MobEffect[] effects = getEffectType();
            for (int i = 0; i < effects.length; i++) {
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], 1, getEffectAmplifier(), false, false));
            }
        }

        // Entities that are not players take no damage and creative players return early; any
        // other player costs the stack 1 damage per call, and the lambda passes the hand from
        // m_7655_ to m_21190_.
        if (pLivingEntity instanceof Player player) {
            if (player.m_7500_()) {
                return;
            } else {
                pStack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Starts use with the given hand and hands back the same held stack, so nothing is
        // consumed when use begins.
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
        // Clearing USING lets predicate fall back to an idle loop once use ends this way.
        stack.m_41784_().m_128379_(USING, false);
        super.onStopUsing(stack, entity, count);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Re-read from the config on each call unless customDuration is set, so a changed config
        // applies at the next use; e.g. a config value of 100 returns 100 and stores it in
        // maxDuration.
        if(!this.customDuration) {
            this.maxDuration = ModConfigs.maxDuration;
        }
        return this.maxDuration;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.SPYGLASS;
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        pStack.m_41784_().m_128379_(USING, false);
        // vec3 sets both where each particle starts, half of it out from the entity and 1.8
        // higher, and its motion, vec3 times speedFactor.
        Vec3 vec3 = pLivingEntity.m_20252_(1.0F).m_82541_();


        int numFactor = 1;

        // One extra round per full 10 of maxDuration - pTimeCharged: 100 and 65 give 1 + (int) 3.5
        // = 4 rounds of three particles; a difference of -10 or below makes numFactor 0 or less
        // and skips the loop.
        numFactor += ((int) ((maxDuration - pTimeCharged) / 10.0));

        double speedFactor = 0.016;
        double offSet = 0;

        for(int i = 0; i < numFactor; i++) {
            pLevel.m_7106_(ParticleTypes.f_123777_,
                    pLivingEntity.m_20185_() + vec3.f_82479_ / 2D, pLivingEntity.m_20186_() + vec3.f_82480_ / 2D + 1.8D, pLivingEntity.m_20189_() + vec3.f_82481_ / 2D,
                    vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);

            // The same random offset goes to x and z, so the second particle sits off along one
            // diagonal, up to 1 away on each axis; the third uses up to 0.7.
            offSet = Math.random() * 1;

            pLevel.m_7106_(ParticleTypes.f_123777_,
                    pLivingEntity.m_20185_() + vec3.f_82479_ / 2D + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2D + 1.8D, pLivingEntity.m_20189_() + vec3.f_82481_ / 2D + offSet,
                    vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);

            offSet = Math.random() * 0.7;

            pLevel.m_7106_(ParticleTypes.f_123777_,
                    pLivingEntity.m_20185_() + vec3.f_82479_ / 2D + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2D + 1.8D, pLivingEntity.m_20189_() + vec3.f_82481_ / 2D + offSet,
                    vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);

            // Each round slows by 0.004 and never below 0: 0.016, 0.012, 0.008, 0.004, then about
            // 0 from the fifth round on.
            speedFactor = Math.max(speedFactor - 0.004, 0);

        }



        if (getEffectType() != null) {
            MobEffect[] effects = getEffectType();
            for (int i = 0; i < effects.length; i++) {
                // Duration is that same difference times ModConfigs.onReleaseMultiplier, e.g. 35
                // with a multiplier of 20 gives 700.
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], (maxDuration - pTimeCharged) * ModConfigs.onReleaseMultiplier, getEffectAmplifier(), false, false));

            }
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // Clears USING before the sound, particles and effects, as the other end-of-use paths do.
        pStack.m_41784_().m_128379_(USING, false);

        pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(),
                SoundEvents.f_12320_, SoundSource.PLAYERS, 1.0F, 1.0F);

        Vec3 vec3 = pLivingEntity.m_20252_(1.0F).m_82541_();
        double speedFactor = 0.035;
        double offSet = 0;

        // Always 15 rounds; speed starts at 0.035 and drops 0.004 a round, reaching 0 on the
        // tenth, so the last six rounds spawn particles with zero motion.
        for(int i = 0; i < 15; i++) {

            pLevel.m_7106_(ParticleTypes.f_123777_,
                    pLivingEntity.m_20185_() + vec3.f_82479_ / 2D, pLivingEntity.m_20186_() + vec3.f_82480_ / 2D + 1.8D, pLivingEntity.m_20189_() + vec3.f_82481_ / 2D,
                    vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);

            offSet = Math.random() * 0.5;

            pLevel.m_7106_(ParticleTypes.f_123777_,
                    pLivingEntity.m_20185_() + vec3.f_82479_ / 2D + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2D + 1.8D, pLivingEntity.m_20189_() + vec3.f_82481_ / 2D + offSet,
                    vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);

            // Negating puts the third particle on the opposite diagonal from the second, at the
            // same distance.
            offSet = -offSet;

            pLevel.m_7106_(ParticleTypes.f_123777_,
                    pLivingEntity.m_20185_() + vec3.f_82479_ / 2D + offSet, pLivingEntity.m_20186_() + vec3.f_82480_ / 2D + 1.8D, pLivingEntity.m_20189_() + vec3.f_82481_ / 2D + offSet,
                    vec3.f_82479_ * speedFactor, vec3.f_82480_ * speedFactor, vec3.f_82481_ * speedFactor);

            speedFactor = Math.max(speedFactor - 0.004, 0);

        }

        if (getEffectType() != null) {
            MobEffect[] effects = getEffectType();
            for (int i = 0; i < effects.length; i++) {
                // Uses the whole maxDuration rather than a difference, e.g. 100 with a multiplier
                // of 20 gives 2000.
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], maxDuration * ModConfigs.onReleaseMultiplier, getEffectAmplifier(), false, false));

            }
        }
        // These two fixed effects, 200 and 60 long at amplifier 0, reach every user, including the
        // base tube whose effect array is null.
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
        pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

        // The same stack comes back, so this path does not consume it; wear comes only from the
        // per-tick damage.
        return pStack;
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        // Its own animation id, so each stack's controller plays its own animation.
        if (pLevel instanceof ServerLevel serverLevel) {
            GeoItem.getOrAssignId(pStack, serverLevel);
        }
        // Only identity with the stacks from m_21205_ and m_21206_ counts; a stack matching
        // neither keeps its last USING_HAND value.
        if (pEntity instanceof Player player) {
            if (player.m_21205_() == pStack) {
                pStack.m_41784_().m_128379_(USING_HAND, true);
            } else if (player.m_21206_() == pStack) {
                pStack.m_41784_().m_128379_(USING_HAND, false);
            }
        }
    }


    @Override
    public boolean m_8120_(ItemStack pStack) {
        return false;
    }
}
