/*
 * Registers the grinder's block entity type under magic_grinder_block_entity through a deferred
 * register. register(eventBus) must be called with the mod event bus so the type exists before
 * anything calls MAGIC_GRINDER_BLOCK_ENTITY.get().
 */
package net.zalrebex.smokingstuff.block.entity;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SmokingStuff.MOD_ID);

    /**
     * The type links MagicGrinderBlockEntity::new to MAGIC_GRINDER_BLOCK. That block is looked up
     * inside the supplier, so it is read only when registration runs.
     */
    public static final RegistryObject<BlockEntityType<MagicGrinderBlockEntity>> MAGIC_GRINDER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("magic_grinder_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(MagicGrinderBlockEntity::new, ModBlocks.MAGIC_GRINDER_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
