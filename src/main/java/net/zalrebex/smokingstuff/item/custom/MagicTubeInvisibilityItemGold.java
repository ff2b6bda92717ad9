/*
 * Gold variant of the invisibility tube that keeps the parent's effect and tooltip.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;

public class MagicTubeInvisibilityItemGold extends MagicTubeInvisibilityItem {
    public MagicTubeInvisibilityItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeInvisibilityItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        // Appending to the parent's suffix gives "_invisibility_gold".
        return super.getTubeType() + "_gold";
    }

    @Override
    protected int getEffectAmplifier() {
        // Gold tubes report an amplifier of 1 through this hook.
        return 1;
    }
}
