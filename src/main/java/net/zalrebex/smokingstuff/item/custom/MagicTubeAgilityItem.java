/*
 * A tube whose texture suffix and single effect differ from the base item, and whose tooltip names
 * that effect in gray.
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

public class MagicTubeAgilityItem extends MagicTubeItem{
    public MagicTubeAgilityItem(Item.Properties pProperties) {
        super(pProperties);
    }
    public String getTubeType(){
        // A suffix without ".png", so MagicTubeItemModel builds
        // "textures/item/magic_tube_agility.png".
        return "_agility";
    }

    public MobEffect[] getEffectType(){
        // Builds a new one-element array on every call.
        return new MobEffect[]{MobEffects.f_19603_};
    }

    public MagicTubeAgilityItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Effect: Jump Boost").m_130940_(ChatFormatting.GRAY));
    }
}
