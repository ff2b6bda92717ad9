/*
 * Gold variant of the fire-resistance tube that keeps the parent's effect and tooltip.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;

public class MagicTubeFireResistanceItemGold extends MagicTubeFireResistanceItem {
    public MagicTubeFireResistanceItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeFireResistanceItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // Appending to the parent's value gives "_fire_resistance_gold".
        return super.getTubeType() + "_gold";
    }

    @Override
    protected int getEffectAmplifier() {
        // Gold tubes report an amplifier of 1 through this hook.
        return 1;
    }
}
