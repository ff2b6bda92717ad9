/*
 * Regen tube at amplifier 1 with suffix _regen_gold; like its parent it takes no durability
 * supplier.
 */
package net.zalrebex.smokingstuff.item.custom;

public class MagicTubeRegenItemGold extends MagicTubeRegenItem {
    public MagicTubeRegenItemGold(Properties pProperties) {
        super(pProperties);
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
