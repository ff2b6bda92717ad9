/*
 * Defines a magic tube whose effect array holds the single entry MobEffects.f_19609_ and whose
 * tooltip reads "Effect: Invisibility". Both constructors defer to MagicTubeItem, so this class
 * adds only the suffix, the effect array and one tooltip line.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.List;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MagicTubeInvisibilityItem extends MagicTubeItem {
    public MagicTubeInvisibilityItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeInvisibilityItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // The gold subclass appends "_gold" to this suffix, so a rename affects both variants.
        return "_invisibility";
    }

    @Override
    public MobEffect[] getEffectType(){
        return new MobEffect[]{MobEffects.f_19609_};
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds one gray literal line and uses none of its parameters.
        tooltip.add(Component.m_237113_("Effect: Invisibility").m_130940_(ChatFormatting.GRAY));
    }
}
