// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    @Nullable
    private final MenuType<?> menuType;
    private final List<ContainerData> data = new ArrayList<>();
    /** Host: the client side's copy of this menu, kept up to date by m_38946_ as the game's packets would. */
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        this.data.add(data);
    }

    /** Data slots are numbered across all added ContainerData, in order. */
    public void m_7511_(int id, int value) {
        for (ContainerData d : data) {
            if (id < d.m_6499_()) {
                d.m_8050_(id, value);
                return;
            }
            id -= d.m_6499_();
        }
    }

    public void m_38946_() {
        int id = 0;
        for (ContainerData d : data) {
            for (int i = 0; i < d.m_6499_(); i++) {
                remote.m_7511_(id++, d.m_6413_(i));
            }
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /** Merges into stacks of the same item in [start, end) first, then fills empty slots; true if anything moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack held = slot.m_7993_();
                if (pass == 0 ? held.m_41619_() || !ItemStack.m_150942_(held, stack) : !held.m_41619_()) {
                    continue;
                }
                int n = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
                if (n > 0) {
                    slot.m_5852_(stack.m_255036_(held.m_41613_() + n));
                    stack.m_41774_(n);
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** True while the block stands at the access's position. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block, true);
    }
}
