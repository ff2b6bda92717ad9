/*
 * Base tube with amplifier 1 and suffix _gold. The effect array from the parent stays null, so the
 * raised amplifier reaches no effect and only the fixed m_5922_ effects apply.
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

public class MagicTubeItemGold extends MagicTubeItem {


    public MagicTubeItemGold(Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected int getEffectAmplifier() {
        return 1;
    }

    public MagicTubeItemGold(Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }

    @Override
    public String getTubeType() {
        return "_gold";
    }


}
