// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack held = stacks[slot];
        // Unlike Forge's handler, no isItemValid check is made and no onContentsChanged hook is
        // called.
        if (stack.m_41619_() || !held.m_41619_() && !ItemStack.m_150942_(held, stack)) {
            return stack;
        }
        int n = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
        if (n <= 0) {
            return stack;
        }
        if (!simulate) {
            stacks[slot] = stack.m_255036_(held.m_41613_() + n);
        }
        return stack.m_255036_(stack.m_41613_() - n);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks[slot];
        int n = Math.min(amount, held.m_41613_());
        if (n <= 0) {
            return ItemStack.f_41583_;
        }
        if (!simulate) {
            stacks[slot] = n == held.m_41613_() ? ItemStack.f_41583_ : held.m_255036_(held.m_41613_() - n);
        }
        return held.m_255036_(n);
    }

    /** {"Items": [{"Slot": i, item...}]} for each non-empty slot. */
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128405_("Slot", i);
                items.add(stacks[i].m_41739_(item));
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        return tag;
    }

    /**
     * Keeps the array's size and fails on a Slot out of range; Forge reads a Size entry, which
     * serializeNBT here omits, and skips bad slots.
     */
    public void deserializeNBT(CompoundTag tag) {
        Arrays.fill(stacks, ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            stacks[item.m_128451_("Slot")] = ItemStack.m_41712_(item);
        }
    }
}
