/*
 * Gold variant of the golden tube that inherits its effect and tooltip unchanged.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;

public class MagicTubeGoldenItemGold extends MagicTubeGoldenItem {
    public MagicTubeGoldenItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeGoldenItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // Appending to the parent's suffix yields "_golden_gold".
        return super.getTubeType() + "_gold";
    }

    @Override
    protected int getEffectAmplifier() {
        // Reports an amplifier of 1 for this gold tier.
        return 1;
    }
}
