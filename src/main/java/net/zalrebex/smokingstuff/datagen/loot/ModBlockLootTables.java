/*
 * Builds the mod's block loot tables for data generation: two blocks get a table through
 * m_245724_, and the herb crop gets one through m_245238_, gated on the crop's age. getKnownBlocks
 * hands every block registered in ModBlocks.BLOCKS to the parent class, so each of them needs a
 * table from m_245660_.
 */
package net.zalrebex.smokingstuff.datagen.loot;

import java.util.Set;

import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.block.custom.MagicalHerbCropBlock;
import net.zalrebex.smokingstuff.item.ModItems;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // The first argument is an empty Set.of(), and the feature flag set comes from
        // FeatureFlags.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_245724_((ModBlocks.MAGICAL_HERB_BLOCK.get()));
        this.m_245724_((ModBlocks.MAGIC_GRINDER_BLOCK.get()));

        // The condition holds only while the crop's AGE property equals MAX_AGE.
        LootItemCondition.Builder lootItemConditionBuilder = LootItemBlockStatePropertyCondition.m_81769_(ModBlocks.MAGICAL_HERB_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                        .m_67694_(MagicalHerbCropBlock.AGE, MagicalHerbCropBlock.MAX_AGE));

        // m_245238_ receives the crop block, the herb and seed items and the full-age condition,
        // and m_247577_ registers the resulting table for the crop.
        this.m_247577_(ModBlocks.MAGICAL_HERB_CROP.get(), m_245238_(ModBlocks.MAGICAL_HERB_CROP.get(), ModItems.MAGICAL_HERB.get(),
                ModItems.MAGICAL_HERB_SEEDS.get(), lootItemConditionBuilder));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference binds a single stream when getKnownBlocks runs, so the returned
        // Iterable hands out an iterator only once; a second iterator() call throws
        // IllegalStateException.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
