/*
 * Applies MobEffects.f_19605_ through the parent's effect loops at amplifier 0, with suffix _regen
 * and its own tooltip line. It has only the constructor without a durability supplier, so
 * getMaxDamage always uses the value from the properties.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MagicTubeRegenItem extends MagicTubeItem {
    public MagicTubeRegenItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public String getTubeType() {
        return "_regen";
    }

    /**
     * A fresh array on each call, one effect long.
     */
    @Override
    public MobEffect[] getEffectType() {
        return new MobEffect[]{MobEffects.f_19605_};
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Effect: Regeneration").m_130940_(ChatFormatting.GRAY));
    }
}
