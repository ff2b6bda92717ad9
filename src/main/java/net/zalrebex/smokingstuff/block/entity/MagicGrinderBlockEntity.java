/*
 * Holds a three-slot inventory (input 0, output 1, extra 2) and turns one input item plus one
 * extra item into the current MagicGrinderRecipe's result after maxProgress ticks. The block's
 * ticker calls tick(): hasRecipe() matches a recipe against a copy of the slots and checks that
 * the output can take the result, then craftItem() consumes the ingredients and fills the output.
 * One ItemStackHandler is shared by three paths: Forge item capabilities, the per-face
 * WorldlyContainer checks that SidedInvWrapper calls, and the menu, which also reads progress and
 * maxProgress through data. Progress and the slots are saved to and read from the tag.
 */
package net.zalrebex.smokingstuff.block.entity;

import java.util.Optional;

import net.zalrebex.smokingstuff.recipe.MagicGrinderRecipe;
import net.zalrebex.smokingstuff.screen.MagicGrinderMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MagicGrinderBlockEntity extends BlockEntity implements MenuProvider, WorldlyContainer {

    private final ItemStackHandler itemStackHandler = new ItemStackHandler(3);
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;
    private static final int EXTRA_SLOT = 2;
    /**
     * Stays empty until onLoad, so a side-less capability query made earlier gets an empty
     * optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    protected final ContainerData data;
    private int progress = 0;
    /**
     * 120 ticks per craft. The value is exposed through data index 1 but never written to the tag,
     * so it is back to 120 after a reload.
     */
    private int maxProgress = 120;

    /**
     * Each wrapper routes through m_7071_, m_7155_ and m_7157_, so an item pipe on top can only
     * reach INPUT_SLOT.
     */
    private final LazyOptional<IItemHandler> topHandler = LazyOptional.of(() -> new SidedInvWrapper(this, Direction.UP));
    private final LazyOptional<IItemHandler> bottomHandler = LazyOptional.of(() -> new SidedInvWrapper(this, Direction.DOWN));
    /**
     * Every horizontal side and a null side share this one wrapper built for NORTH; m_7071_ maps
     * all horizontal faces to EXTRA_SLOT anyway.
     */
    private final LazyOptional<IItemHandler> sideHandler = LazyOptional.of(() -> new SidedInvWrapper(this, Direction.NORTH));

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == Direction.UP) {
                return topHandler.cast();
            } else if (side == Direction.DOWN) {
                return bottomHandler.cast();
            } else {
                return sideHandler.cast();
            }
        }

        return super.getCapability(cap, side);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap);
    }

    public MagicGrinderBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.MAGIC_GRINDER_BLOCK_ENTITY.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                // Index 0 is progress and 1 is maxProgress, so 60 and 120 mean half done; any
                // other index reads as 0.
                return switch (pIndex) {
                    case 0 -> MagicGrinderBlockEntity.this.progress;
                    case 1 -> MagicGrinderBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                // Writes to any other index are ignored.
                switch (pIndex) {
                    case 0:
                        MagicGrinderBlockEntity.this.progress = pValue;
                        break;
                    case 1:
                        MagicGrinderBlockEntity.this.maxProgress = pValue;
                        break;
                }
            }

            @Override
            public int m_6499_() {
                // Two values, matching the two indexes handled above.
                return 2;
            }
        };
    }

    public void drops() {
        // The stacks are copied into a throwaway container so the shared helper can spawn them at
        // the block position; the handler itself is not emptied here.
        SimpleContainer inventory = new SimpleContainer(itemStackHandler.getSlots());
        for (int i = 0; i < itemStackHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemStackHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The handler optional is created only once the entity is loaded.
        lazyItemHandler = LazyOptional.of(() -> itemStackHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating all four optionals tells any holder of them that the handlers are gone.
        lazyItemHandler.invalidate();
        topHandler.invalidate();
        bottomHandler.invalidate();
        sideHandler.invalidate();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.smokingstuff.magic_grinder");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new MagicGrinderMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128365_("inventory", itemStackHandler.serializeNBT());
        // Only progress is stored; maxProgress is not.
        pTag.m_128405_("magic_grinder_progress", this.progress);

        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        itemStackHandler.deserializeNBT(pTag.m_128469_("inventory"));
        this.progress = pTag.m_128451_("magic_grinder_progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // With maxProgress at 120, progress rises by 1 on each call. On the 120th call it reaches
        // the limit, one item is crafted and progress returns to 0. If the recipe stops matching
        // or the output cannot take the result, progress drops straight to 0 and partial work is
        // lost.
        if (hasRecipe()) {
            this.progress++;

            m_155232_(pLevel, pPos, pState);

            if (this.progress >= this.maxProgress) {
                craftItem();
                this.progress = 0;
            }
        } else {
            this.progress = 0;
        }
    }

    private boolean hasRecipe() {
        Optional<MagicGrinderRecipe> recipe = getCurrentRecipe();

        if(recipe.isEmpty()) {
            return false;
        }

        // The result stack is used only for its count and item.
        ItemStack res = recipe.get().m_8043_(m_58904_().m_9598_());

        // If the output holds 60 with a limit of 64 from m_41741_, a result of 4 passes because 64
        // ≤ 64, but 5 fails. An empty output passes the item check.
        return canInsertAmountIntoOutputSlot(res.m_41613_()) && canInsertItemIntoOutputSlot(res.m_41720_());
    }

    private Optional<MagicGrinderRecipe> getCurrentRecipe() {
        // The copy includes all three slots, so the output slot is part of what recipes match
        // against.
        SimpleContainer inventory = new SimpleContainer(itemStackHandler.getSlots());

        for (int i = 0; i < itemStackHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemStackHandler.getStackInSlot(i));
        }

        // Asks the level's recipe lookup for a match of MagicGrinderRecipe.Type against the copy,
        // giving empty if there is none.
        return this.f_58857_.m_7465_().m_44015_(MagicGrinderRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return this.itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_41619_() || this.itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        return this.itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= this.itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    private void craftItem() {
        Optional<MagicGrinderRecipe> recipe = getCurrentRecipe();
        // get() is used unchecked because tick() calls this only right after hasRecipe() found a
        // recipe in the same tick.
        ItemStack res = recipe.get().m_8043_(null);

        // Each craft takes one item from the input slot and one from the extra slot, whatever the
        // recipe says.
        this.itemStackHandler.extractItem(INPUT_SLOT, 1, false);
        this.itemStackHandler.extractItem(EXTRA_SLOT, 1, false);

        // The output is rebuilt as a new stack of the result item with the counts added, so 3
        // existing plus a result of 2 gives 5; hasRecipe() already checked that the item matches
        // and the total fits.
        this.itemStackHandler.setStackInSlot(OUTPUT_SLOT,
                new ItemStack(res.m_41720_(), this.itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + res.m_41613_()));
    }

    @Override
    public @NotNull int[] m_7071_(Direction side) {
        // Top face exposes the input slot, bottom face the output slot, and every other face the
        // extra slot.
        return switch (side) {
            case UP -> new int[]{INPUT_SLOT};
            case DOWN -> new int[]{OUTPUT_SLOT};
            default -> new int[]{EXTRA_SLOT};
        };
    }

    @Override
    public boolean m_7155_(int index, ItemStack itemStack, @Nullable Direction direction) {
        // Input slot is filled from the top, the extra slot from the sides
        return (direction == Direction.UP && index == INPUT_SLOT) || (direction != Direction.UP && direction != Direction.DOWN && index == EXTRA_SLOT);
    }

    @Override
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        // Only the output slot can be taken from, and only from the bottom
        return direction == Direction.DOWN && index == OUTPUT_SLOT;
    }

    @Override
    public int m_6643_() {
        return itemStackHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // The container counts as empty only when all three slots are empty.
        return (itemStackHandler.getStackInSlot(INPUT_SLOT).m_41619_()) && (itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_41619_()) && (itemStackHandler.getStackInSlot(EXTRA_SLOT).m_41619_());
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return itemStackHandler.getStackInSlot(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return itemStackHandler.extractItem(slot, amount, false);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Removes the whole stack in the slot and returns it.
        return itemStackHandler.extractItem(slot, itemStackHandler.getStackInSlot(slot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        itemStackHandler.setStackInSlot(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        // Any player is allowed to use the container, whatever their distance.
        return true;
    }

    @Override
    public void m_6211_() {
        // Each slot is cleared by extracting its full count.
        itemStackHandler.extractItem(INPUT_SLOT, itemStackHandler.getStackInSlot(INPUT_SLOT).m_41613_(), false);
        itemStackHandler.extractItem(OUTPUT_SLOT, itemStackHandler.getStackInSlot(OUTPUT_SLOT).m_41613_(), false);
        itemStackHandler.extractItem(EXTRA_SLOT, itemStackHandler.getStackInSlot(EXTRA_SLOT).m_41613_(), false);
    }
}
