/*
 * Defines a crop whose growth stage is stored in AGE, with a ceiling of 5 and MAGICAL_HERB_SEEDS
 * as its seed item; the overrides supply these values to CropBlock so its growth and seed logic
 * use them.
 */
package net.zalrebex.smokingstuff.block.custom;

import net.zalrebex.smokingstuff.item.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class MagicalHerbCropBlock extends CropBlock {
    public static final int MAX_AGE = 5;
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    public MagicalHerbCropBlock(Properties pProperties) {
        super(pProperties);
    }

    protected ItemLike m_6404_() {
        return ModItems.MAGICAL_HERB_SEEDS.get();
    }

    public IntegerProperty m_7959_() {
        // This is the same object that the state definition below registers, so growth reads and
        // writes a property the state actually has.
        return AGE;
    }

    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE);
    }
}
