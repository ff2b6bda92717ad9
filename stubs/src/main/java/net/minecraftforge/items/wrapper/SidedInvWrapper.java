// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/** The container's slots for one face, in m_7071_ order; inserts and extracts ask m_7155_ and m_7157_. */
public class SidedInvWrapper implements IItemHandler {
    private final WorldlyContainer inv;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    @Override
    public int getSlots() {
        return inv.m_7071_(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(inv.m_7071_(side)[slot]);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        int s = inv.m_7071_(side)[slot];
        ItemStack held = inv.m_8020_(s);
        // The container's own stack limit and general placement check are not consulted; Forge's
        // wrapper checks both before inserting.
        if (stack.m_41619_() || !inv.m_7155_(s, stack, side) || !held.m_41619_() && !ItemStack.m_150942_(held, stack)) {
            return stack;
        }
        int n = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
        if (n <= 0) {
            return stack;
        }
        if (!simulate) {
            inv.m_6836_(s, stack.m_255036_(held.m_41613_() + n));
            inv.m_6596_();
        }
        return stack.m_255036_(stack.m_41613_() - n);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int s = inv.m_7071_(side)[slot];
        ItemStack held = inv.m_8020_(s);
        if (amount <= 0 || held.m_41619_() || !inv.m_7157_(s, held, side)) {
            return ItemStack.f_41583_;
        }
        if (simulate) {
            return held.m_255036_(Math.min(amount, held.m_41613_()));
        }
        ItemStack taken = inv.m_7407_(s, amount);
        inv.m_6596_();
        return taken;
    }
}
