/*
 * Defines a block with a horizontal facing that owns a MagicGrinderBlockEntity at its position,
 * creating one per placed block, giving it a ticker and opening its menu when used. FACING is
 * taken from the placement context. The outline is a thin slab. When the block is replaced by a
 * different block, the entity's drops() spills its slots before the superclass finishes the
 * removal.
 */
package net.zalrebex.smokingstuff.block.custom;

import net.zalrebex.smokingstuff.block.entity.MagicGrinderBlockEntity;
import net.zalrebex.smokingstuff.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class MagicGrinderBlock extends BaseEntityBlock {

    /**
     * Corners (2,0,2) and (14,2,14) give a slab 12 wide, 12 deep and 2 tall, centred with a margin
     * of 2 on each horizontal side.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 2, 14);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public MagicGrinderBlock(Properties pProperties) {
        super(pProperties);
        // NORTH is the default facing, so every state has a defined FACING before placement picks
        // one.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is the opposite of the direction read from the placement context.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be listed here, or the default state and placement above could not set it.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState newState, boolean pIsMoving) {
        // Contents spill only when the block itself changes, not when just FACING differs between
        // the two states, so a state update keeps the inventory.
        if(pState.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof MagicGrinderBlockEntity) {
                ((MagicGrinderBlockEntity) blockEntity).drops();
            }
        }
        // The entity is read before the superclass call so its items are dropped while it can
        // still be found at pPos.
        super.m_6810_(pState, pLevel, pPos, newState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // When m_5776_ is false the player is cast to ServerPlayer and the menu is opened with
        // pPos sent as extra data.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof MagicGrinderBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer) pPlayer), (MagicGrinderBlockEntity) entity, pPos);
            } else {
                // Any other entity, or none, at this position is treated as an error instead of
                // being silently ignored.
                throw new IllegalStateException("Container provider missing!");
            }

            pPlayer.m_6674_(InteractionHand.MAIN_HAND);
        }

        pPlayer.m_6674_(InteractionHand.MAIN_HAND);
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker is returned when m_5776_ is true, so tick() and its crafting run only in the
        // other case.
        if (pLevel.m_5776_()) return null;
        // m_152132_ hands back the lambda only when the requested type is
        // MAGIC_GRINDER_BLOCK_ENTITY, which is why the lambda can call tick() on pBlockEntity.
        return m_152132_(pBlockEntityType, ModBlockEntities.MAGIC_GRINDER_BLOCK_ENTITY.get(),
                (pLevel1, pPos, pState1, pBlockEntity) -> pBlockEntity.tick(pLevel1, pPos, pState1));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new MagicGrinderBlockEntity(pPos, pState);
    }
}
