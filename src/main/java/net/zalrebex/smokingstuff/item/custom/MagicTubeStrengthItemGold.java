/*
 * Strength tube at amplifier 1 with suffix _strength_gold, built from the parent's suffix.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

public class MagicTubeStrengthItemGold extends MagicTubeStrengthItem {
    public MagicTubeStrengthItemGold(Properties pProperties) {
        super(pProperties);
    }

    public MagicTubeStrengthItemGold(Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        return super.getTubeType() + "_gold";
    }

    /**
     * Raises the parent's f_19600_ effect in all three places the parent applies effects; the two
     * fixed effects keep amplifier 0.
     */
    @Override
    protected int getEffectAmplifier() {
        return 1;
    }
}
