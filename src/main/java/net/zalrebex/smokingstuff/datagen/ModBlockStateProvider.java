/*
 * Writes blockstate and model JSON for three blocks during data generation. The herb block becomes
 * a cube with separate top, side and bottom textures plus its item model. The herb crop gets one
 * crop model for each value of its stage property. The grinder becomes a horizontally rotated
 * block that reuses a hand-made model file. makeMagicalHerbCrop passes every crop state to
 * magicalHerbCropStates, which names the model and texture after that state's value.
 */
package net.zalrebex.smokingstuff.datagen;

import java.util.function.Function;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.block.custom.MagicalHerbCropBlock;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, SmokingStuff.MOD_ID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The path of the block's default texture location serves as the model name. The three
        // textures are passed in side, bottom, top order, as cubeBottomTop expects.
        simpleBlockWithItem(ModBlocks.MAGICAL_HERB_BLOCK.get(), models()
                .cubeBottomTop(blockTexture(ModBlocks.MAGICAL_HERB_BLOCK.get()).m_135815_(),
                        modLoc("block/magical_herb_block_side"),
                        modLoc("block/magical_herb_block_bottom"),
                        modLoc("block/magical_herb_block_top")));
        // The cast requires the registered block to be a CropBlock. Model and texture share one
        // prefix, so each stage model points at the texture with the same number.
        makeMagicalHerbCrop((CropBlock) ModBlocks.MAGICAL_HERB_CROP.get(),
                "magical_herb_crop_stage", "magical_herb_crop_stage");
        // UncheckedModelFile skips the existence check, so the magic_grinder block model must be
        // supplied separately as a resource.
        horizontalBlock(ModBlocks.MAGIC_GRINDER_BLOCK.get(),
                new ModelFile.UncheckedModelFile(modLoc("block/magic_grinder")));
    }

    public void makeMagicalHerbCrop(CropBlock block, String modelName, String textureName) {
        // forAllStates calls this once for every state the block allows, so states that differ
        // only in another property get the same model when the stage value matches.
        Function<BlockState, ConfiguredModel[]> function = state -> magicalHerbCropStates(state, block, modelName, textureName);
        getVariantBuilder(block).forAllStates(function);
    }

    private ConfiguredModel[] magicalHerbCropStates(BlockState state, CropBlock block, String modelName, String textureName) {
        // A one-element array gives each state a single model, with no rotation or weighted
        // alternatives.
        ConfiguredModel[] models = new ConfiguredModel[1];
        // With a stage value of 3, the model is named magical_herb_crop_stage3 and uses the
        // texture smokingstuff:block/magical_herb_crop_stage3. The cutout render type keeps
        // transparent texture pixels see-through.
        models[0] = new ConfiguredModel(models().crop(modelName + state.m_61143_(((MagicalHerbCropBlock)block).m_7959_()),
                new ResourceLocation(SmokingStuff.MOD_ID, "block/" + textureName + state.m_61143_(((MagicalHerbCropBlock)block).m_7959_()))).renderType("cutout"));
        return models;
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
