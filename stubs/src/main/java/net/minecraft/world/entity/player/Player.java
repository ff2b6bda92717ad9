// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The main hand is the inventory's selected slot and the off hand its offhand slot, as in the game. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    private boolean creative;

    protected Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** One game tick: the living entity's, then the inventory's. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        inventory.m_36068_();
    }

    public boolean m_7500_() {
        return creative;
    }

    /** Host side: the game mode's creative flag. */
    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.f_35974_.set(inventory.f_35977_, stack);
        } else {
            inventory.f_35976_.set(0, stack);
        }
    }
}
