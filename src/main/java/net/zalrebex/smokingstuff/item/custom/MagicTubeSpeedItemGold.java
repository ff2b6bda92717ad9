/*
 * Speed tube at amplifier 1; the suffix is the parent's plus _gold, giving _speed_gold, and
 * durability may come from a supplier.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

public class MagicTubeSpeedItemGold extends MagicTubeSpeedItem {
    public MagicTubeSpeedItemGold(Properties pProperties) {
        super(pProperties);
    }
    public MagicTubeSpeedItemGold(Properties pProperties, IntSupplier maxDurabilitySupplier) {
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
