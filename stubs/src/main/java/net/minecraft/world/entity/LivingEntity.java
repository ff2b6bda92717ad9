// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(Level level) {
        super(level);
    }

    /** Adds the effect, replacing any instance of the same effect. */
    public boolean m_7292_(MobEffectInstance instance) {
        // Minecraft merges with an existing instance, keeping the stronger or longer one, and
        // returns false when the effect cannot be applied or changes nothing; this stub always
        // replaces and returns true.
        effects.put(instance.m_19544_(), instance);
        m_6842_(effects.containsKey(MobEffects.f_19609_));
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_21190_(InteractionHand hand) {
    }

    public void m_6674_(InteractionHand hand) {
    }

    /** Starts using the stack in the hand; the use lasts the stack's use duration in ticks. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41779_();
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** One game tick: effects count down, then the item in use gets its use tick and finishes when its time runs out. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Unlike Minecraft, which drops expired effects only on the server and runs removal
        // handling for them, this stub drops them on both sides, with no removal handling.
        effects.values().removeIf(effect -> !effect.m_19552_());
        m_6842_(effects.containsKey(MobEffects.f_19609_));
        if (m_6117_()) {
            // Minecraft keeps the use going while the hand holds the same item, taking up the new
            // stack; here any other stack object, even an equal one, stops the use.
            if (m_21120_(usedHand) != useItem) {
                m_5810_();
                return;
            }
            useItem.m_41731_(m_9236_(), this, m_21212_());
            if (--useItemRemaining == 0 && !m_9236_().m_5776_()) {
                m_8095_();
            }
        }
    }

    protected void m_8095_() {
        ItemStack result = useItem.m_41671_(m_9236_(), this);
        if (result != useItem) {
            m_21008_(usedHand, result);
        }
        m_5810_();
    }

    public void m_21253_() {
        if (!useItem.m_41619_()) {
            useItem.m_41674_(m_9236_(), this, m_21212_());
        }
        m_5810_();
    }

    public void m_5810_() {
        if (!useItem.m_41619_()) {
            useItem.m_41720_().onStopUsing(useItem, this, useItemRemaining);
        }
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }
}
