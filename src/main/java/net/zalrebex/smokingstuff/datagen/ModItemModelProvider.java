/*
 * Writes item model JSON during data generation. Each listed herb, seed, paper and crushed-herb
 * item gets a flat sprite model through simpleItem. The grinder's block item gets a model that
 * inherits the block model. Each sprite texture is looked up under the item's own registry path,
 * so every listed item needs a texture file with that name.
 */
package net.zalrebex.smokingstuff.datagen;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, SmokingStuff.MOD_ID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.MAGICAL_HERB);
        simpleItem(ModItems.MAGICAL_HERB_SEEDS);
        simpleItem(ModItems.DRIED_MAGICAL_HERB);
        simpleItem(ModItems.GOLD_MAGIC_PAPER);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_FIRE_RESISTANCE);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_AGILITY);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_GOLDEN);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_HARD);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_INVISIBILITY);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_INSTANT_HEALING);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_NIGHT_VISION);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_SPEED);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_STRENGTH);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_WATER_BREATHING);
        simpleItem(ModItems.CRUSHED_MAGICAL_HERB_REGEN);

        // The model is named after the block's registry path and takes block/magic_grinder as its
        // parent, so the held item renders with the same model that ModBlockStateProvider gives
        // the placed block.
        withExistingParent(ModBlocks.MAGIC_GRINDER_BLOCK.getId().m_135815_(),
                modLoc("block/magic_grinder"));
    }

    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        // item/generated is the vanilla parent for flat sprite items. For an item registered with
        // the path magical_herb, this writes a model of that name whose layer0 is
        // smokingstuff:item/magical_herb.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation(SmokingStuff.MOD_ID, "item/" + item.getId().m_135815_()));
    }
}
