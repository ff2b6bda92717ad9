/*
 * Makes a tube item whose use restores mana instead of applying effects. The per-use method sets
 * USING on the stack and runs the effect loop only when getEffectType is non-null. For a player,
 * it then restores the configured mana rate through IronsSpellsCompat and calls m_41622_ with 1.
 * The tooltip names the effect.
 */
package net.zalrebex.smokingstuff.item.custom.irons;

import java.util.List;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.zalrebex.smokingstuff.compat.irons.IronsSpellsCompat;
import net.zalrebex.smokingstuff.config.ModConfigs;
import net.zalrebex.smokingstuff.item.custom.MagicTubeItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MagicTubeManaItem extends MagicTubeItem {
    public MagicTubeManaItem(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeManaItem(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // Subclasses append to this suffix, so the gold variant yields "_mana_gold".
        return "_mana";
    }

    @Override
    public MobEffect[] getEffectType() {
        // Returning null makes the per-use method skip its effect loop.
        return null;
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {

        // This runs before any early return, so USING is set for every entity, including players
        // for whom m_7500_ is true.
        pStack.m_41784_().m_128379_(USING, true);
        if (getEffectType() != null) {
        MobEffect[] effects = getEffectType();
            for (int i = 0; i < effects.length; i++) {
                pLivingEntity.m_7292_(new MobEffectInstance(effects[i], 1, getEffectAmplifier(), false, false));
            }
        }
        if (pLivingEntity instanceof Player player) {
            // When m_7500_ returns true, the method stops here, so that player gets no mana and
            // m_41622_ is not called.
            if (player.m_7500_()) {
                return;
            }
            // The mana restored per call comes from the config value, cast to float.
            IronsSpellsCompat.restoreMana(pLivingEntity, (float)ModConfigs.magicTubeManaRegenerationRate);
            pStack.m_41622_(1, player, (p) -> {
                p.m_21190_(player.m_7655_());
            });
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // The parent method is not called, so this single gray line is all this method adds.
        tooltip.add(Component.m_237113_("Effect: Mana Regeneration").m_130940_(ChatFormatting.GRAY));
    }
}
