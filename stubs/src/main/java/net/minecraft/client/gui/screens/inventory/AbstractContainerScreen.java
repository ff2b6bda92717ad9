// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Inventory and title are ignored here; the game keeps them.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_ = 8;
    protected int f_97730_ = 8;
    public int f_96543_;
    public int f_96544_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        this.f_97732_ = menu;
    }

    public T m_6262_() {
        return f_97732_;
    }

    /** Host: what Screen.init(Minecraft, int, int) does: takes the window's size, then runs m_7856_. */
    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only the background hook runs; the game also draws slots and labels.
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
    }

    public void m_280273_(GuiGraphics guiGraphics) {
    }

    protected void m_280072_(GuiGraphics guiGraphics, int x, int y) {
    }
}
