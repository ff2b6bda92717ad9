/*
 * Gold variant of the hard tube that inherits both effects and the tooltip.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;

public class MagicTubeHardItemGold extends MagicTubeHardItem {
    public MagicTubeHardItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeHardItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // Appending to the parent's suffix gives "_hard_gold".
        return super.getTubeType() + "_gold";
    }

    @Override
    protected int getEffectAmplifier() {
        // Reports an amplifier of 1 for this gold tier.
        return 1;
    }
}
