/*
 * Applies MobEffects.f_19608_ through the parent's per-tick and end-of-use loops at amplifier 0,
 * labelled by suffix _water_breathing and its own tooltip line.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MagicTubeWaterBreathingItem extends MagicTubeItem {
    public MagicTubeWaterBreathingItem(Properties pProperties) {
        super(pProperties);
    }
    public MagicTubeWaterBreathingItem(Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }
    @Override
    public String getTubeType() {
        return "_water_breathing";
    }
    /**
     * A one-element array, rebuilt each call, so the parent applies exactly one effect per loop.
     */
    @Override
    public MobEffect[] getEffectType() {
        return new MobEffect[]{MobEffects.f_19608_};
    }
    /**
     * Replaces rather than extends the parent's line, as super is not called.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Effect: Water Breathing").m_130940_(ChatFormatting.GRAY));
    }
}
