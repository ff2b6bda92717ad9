/*
 * Defines a magic tube whose effect array holds the single entry MobEffects.f_19617_ and whose
 * tooltip reads "Effect: Absorption". Both constructors pass straight to MagicTubeItem, which
 * handles durability and use, so this class contributes only the suffix, the effect array and the
 * tooltip line.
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

public class MagicTubeGoldenItem extends MagicTubeItem {
    public MagicTubeGoldenItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeGoldenItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // The gold subclass appends "_gold" to this suffix, so renaming it changes both variants.
        return "_golden";
    }

    @Override
    public MobEffect[] getEffectType(){
        return new MobEffect[]{MobEffects.f_19617_};
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds a single gray literal line whatever the stack, level or flag.
        tooltip.add(Component.m_237113_("Effect: Absorption").m_130940_(ChatFormatting.GRAY));
    }
}
