/*
 * Gold version of the agility tube, with the same effect but amplifier 1 and the texture suffix
 * "_agility_gold", which resolves to "textures/item/magic_tube_agility_gold.png".
 */
package net.zalrebex.smokingstuff.item.custom;

import java.util.function.IntSupplier;

import net.minecraft.world.item.Item;

public class MagicTubeAgilityItemGold extends MagicTubeAgilityItem{

    public MagicTubeAgilityItemGold(Item.Properties pProperties) {
        super(pProperties);
    }

    public String getTubeType(){
        return super.getTubeType() + "_gold";
    }

    protected int getEffectAmplifier(){
        // Amplifier 1 is the effect's second level.
        return 1;
    }

    public MagicTubeAgilityItemGold(Item.Properties pProperties, IntSupplier maxDurabilitySupplier) {
        super(pProperties, maxDurabilitySupplier);
    }
}
