/*
 * Defines a magic tube whose effect array holds two entries, MobEffects.f_19604_ and
 * MobEffects.f_19612_, while its tooltip adds the single line "Effect: Hunger". The constructors
 * delegate to MagicTubeItem, leaving durability and use handling there.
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

public class MagicTubeHardItem extends MagicTubeItem {
    public MagicTubeHardItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeHardItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // The gold subclass appends "_gold" to this suffix.
        return "_hard";
    }

    @Override
    public MobEffect[] getEffectType(){
        // A fresh two-element array is built on each call, and its order is the order in which
        // callers iterate it.
        return new MobEffect[]{
                MobEffects.f_19604_,
                MobEffects.f_19612_};
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Only one gray line is added, even though two effects are listed above.
        tooltip.add(Component.m_237113_("Effect: Hunger").m_130940_(ChatFormatting.GRAY));
    }
}
