/*
 * Links one grinder block entity and a player's inventory into a 39-slot menu and exposes the
 * grinder's progress to the screen. On the server the block entity's own data holder is passed in.
 * On the client the grinder is looked up from the position in the buffer, and a blank two-value
 * holder receives the values. isCrafting and getScaleProgress read value 0 as progress and value 1
 * as the maximum. m_7648_ moves shift-clicked stacks between the grinder's slots and the player's.
 * m_6875_ keeps the menu open only while the grinder block is still in place.
 */
package net.zalrebex.smokingstuff.screen;

import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.block.entity.MagicGrinderBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu slots 0 and 1 are the grinder's inputs (its slots 0 and 2), menu slot 2 its output (its slot 1),
 * then 27 inventory slots and 9 hotbar slots.
 */
public class MagicGrinderMenu extends AbstractContainerMenu {
    /**
     * Menu indices below this belong to the grinder; m_7648_ uses it to decide the direction of a
     * move.
     */
    private static final int GRINDER_SLOTS = 3;
    private static final int ARROW_WIDTH = 26;

    public final MagicGrinderBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public MagicGrinderMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // Client-side constructor: reads the block position from the buffer and fetches the block
        // entity at that position in the player's own level.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public MagicGrinderMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.MAGIC_GRINDER_MENU.get(), pContainerId);
        this.blockEntity = (MagicGrinderBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // The side-less capability is the whole inventory, so all three slots are reached.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            this.m_38897_(new SlotItemHandler(handler, 0, 52, 23));
            this.m_38897_(new SlotItemHandler(handler, 2, 52, 47));
            this.m_38897_(new SlotItemHandler(handler, 1, 109, 35));
        });

        // Main inventory: inventory indices 9 to 35 become menu slots 3 to 29. For example, row 1,
        // column 2 is inventory index 2 + 9 + 9 = 20, drawn at x 8 + 36 = 44, y 84 + 18 = 102.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // The hotbar, inventory 0 to 8, becomes menu slots 30 to 38 on a single row at y 142.
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }

        // Hands the two progress values to the menu. Without this the client's blank holder would
        // stay at 0, and the screen would never show the arrow.
        this.m_38884_(data);
    }

    public boolean isCrafting() {
        // Progress above 0 means a grind is under way; the screen draws the arrow only then.
        return data.m_6413_(0) > 0;
    }

    /**
     * The arrow's width in pixels: progress * 26 / maxProgress, 0 when either is 0.
     */
    public int getScaleProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        // The zero checks avoid a division by zero before the grinder reports a maximum. Integer
        // division truncates: progress 60 of 120 gives 60 * 26 / 120 = 13, while 4 of 120 gives 0.
        return progress != 0 && maxProgress != 0 ? progress * ARROW_WIDTH / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot slot = this.f_38839_.get(pIndex);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // The copy is what the move returns to signal success; an empty stack means nothing moved.
        // Player stacks go only to menu slots 0 and 1, never into the output. Moving out of the
        // grinder fills the player's slots from the end, so the last hotbar slot, inventory 8, is
        // tried first.
        ItemStack copy = stack.m_41777_();
        // From the grinder into the player's slots (hotbar first); from the player into the two inputs.
        boolean moved = pIndex < GRINDER_SLOTS
                ? this.m_38903_(stack, GRINDER_SLOTS, this.f_38839_.size(), true)
                : this.m_38903_(stack, 0, 2, false);
        if (!moved) {
            return ItemStack.f_41583_;
        }
        // A fully moved stack leaves the slot holding the empty stack; a partly moved one stays
        // where it was, and the slot is told of the change.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return copy;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Fails once the block at the grinder's position is no longer the grinder block;
        // GrinderTest sees it turn false after the block is replaced by air.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ModBlocks.MAGIC_GRINDER_BLOCK.get());
    }
}
