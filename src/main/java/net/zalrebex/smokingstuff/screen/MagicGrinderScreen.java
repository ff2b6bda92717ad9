/*
 * Draws the grinder's container screen: the background texture is centred by halving the size
 * differences, and a progress arrow is drawn whose width comes from the menu while it reports
 * crafting. At init the two label positions are moved far away. Each frame render runs one extra
 * call before the parent's drawing and one after it.
 */
package net.zalrebex.smokingstuff.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MagicGrinderScreen extends AbstractContainerScreen<MagicGrinderMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(SmokingStuff.MOD_ID, "textures/gui/magic_grinder_gui.png");

    public MagicGrinderScreen(MagicGrinderMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Push the title and inventory labels off screen
        this.f_97730_ = 100000000;
        this.f_97728_ = 10000000;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The shader, colour and texture are set before the blit so the background draws with full
        // colour and no tint.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // The leftover space is split evenly: with f_96543_ at 400 and f_97726_ at 176, x = 224 /
        // 2 = 112. Integer division drops the half pixel when the difference is odd.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        renderProgressArrow(pGuiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        if(this.f_97732_.isCrafting()) {
            // Copies a strip starting at texture column 176, row 0, that is getScaleProgress()
            // pixels wide and 18 tall, to offset 68,34 from the panel corner. The drawn arrow
            // therefore widens as the returned value grows; for example, 12 draws the left 12
            // pixels.
            guiGraphics.m_280218_(TEXTURE, x + 68, y + 34, 176, 0, this.f_97732_.getScaleProgress(), 18);
        }
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // m_280273_ runs before the parent render and m_280072_ after it, with the mouse position,
        // so whatever each draws lands beneath and above the parent's output respectively.
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
