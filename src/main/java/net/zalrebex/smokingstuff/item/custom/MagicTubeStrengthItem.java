/*
 * Applies MobEffects.f_19600_ through the parent's effect loops at amplifier 0, named by suffix
 * _strength with its own tooltip line. With the supplier constructor, a positive supplied value
 * sets the maximum damage; otherwise the properties decide.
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

public class MagicTubeStrengthItem extends MagicTubeItem {
    public MagicTubeStrengthItem(Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeStrengthItem(Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        return "_strength";
    }

    /**
     * One effect per call in a new array, read both for the null check and for the loop in the
     * parent.
     */
    @Override
    public MobEffect[] getEffectType() {
        return new MobEffect[]{MobEffects.f_19600_};
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag){
        tooltip.add(Component.m_237113_("Effect: Strength").m_130940_(ChatFormatting.GRAY));
    }
}
