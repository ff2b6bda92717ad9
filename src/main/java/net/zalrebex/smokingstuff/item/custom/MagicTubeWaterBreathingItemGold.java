/*
 * Water breathing tube at amplifier 1; getTubeType appends _gold to the parent's value, giving
 * _water_breathing_gold.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

public class MagicTubeWaterBreathingItemGold extends MagicTubeWaterBreathingItem {
    public MagicTubeWaterBreathingItemGold(Properties pProperties) {
        super(pProperties);
    }
    public MagicTubeWaterBreathingItemGold(Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }
    @Override
    public String getTubeType() {
        return super.getTubeType() + "_gold";
    }
    /**
     * Applies to the effect from getEffectType only; m_5922_ still adds its two fixed effects at
     * amplifier 0.
     */
    @Override
    protected int getEffectAmplifier() {
        return 1;
    }
}
