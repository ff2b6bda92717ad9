/*
 * Defines a magic tube whose effect array holds the single entry MobEffects.f_19607_ and whose
 * tooltip reads "Effect: Fire Resistance". Both constructors pass straight to MagicTubeItem, so
 * durability and use handling come from there, and this class only supplies the type suffix, the
 * effect array and the tooltip line.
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

public class MagicTubeFireResistanceItem extends MagicTubeItem {
    public MagicTubeFireResistanceItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeFireResistanceItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // The gold subclass builds its suffix by appending "_gold" to this value, so changing it
        // renames both variants.
        return "_fire_resistance";
    }

    @Override
    public MobEffect[] getEffectType(){
        return new MobEffect[]{MobEffects.f_19607_};
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds one gray literal line and ignores the stack, level and flag, so the text is
        // identical in every context.
        tooltip.add(Component.m_237113_("Effect: Fire Resistance").m_130940_(ChatFormatting.GRAY));
    }
}
