/*
 * Gold mana tube: it keeps the parent's mana behaviour, appends "_gold" to the tube type and
 * raises the effect amplifier to 1.
 */
package net.zalrebex.smokingstuff.item.custom.irons;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;

public class MagicTubeManaItemGold extends MagicTubeManaItem {
    public MagicTubeManaItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeManaItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        return super.getTubeType() + "_gold";
    }

    @Override
    protected int getEffectAmplifier() {
        return 1;
    }
}
