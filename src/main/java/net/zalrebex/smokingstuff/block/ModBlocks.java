/*
 * Declares the mod's blocks in a deferred register. registerBlock also puts a BlockItem of the
 * same name into ModItems.ITEMS, so those blocks can be held and placed, while the crop is
 * registered without one. SmokingStuff's constructor attaches BLOCKS to the mod bus, and the
 * suppliers run at the block registry event.
 */
package net.zalrebex.smokingstuff.block;

import java.util.function.Supplier;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.custom.MagicGrinderBlock;
import net.zalrebex.smokingstuff.block.custom.MagicalHerbCropBlock;
import net.zalrebex.smokingstuff.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, SmokingStuff.MOD_ID);

    /**
     * Gets a block item through registerBlock; DatagenTest expects it to drop itself and to be
     * crafted from nine herbs.
     */
    public static final RegistryObject<Block> MAGICAL_HERB_BLOCK = registerBlock("magical_herb_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));

    /**
     * No block item: the seeds are this crop's item.
     */
    public static final RegistryObject<Block> MAGICAL_HERB_CROP = BLOCKS.register("magical_herb_crop",
            () -> new MagicalHerbCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_60910_().m_60955_()));

    public static final RegistryObject<Block> MAGIC_GRINDER_BLOCK = registerBlock("magic_grinder",
            () -> new MagicGrinderBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item supplier calls toReturn.get() only when items are built, after every block
        // exists. Resolving the block here, at declaration time, would fail because the
        // RegistryObject is still empty then.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
