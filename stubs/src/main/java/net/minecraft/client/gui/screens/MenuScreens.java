// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    /** Host: the screen on display, as the game's Minecraft.screen. */
    public static AbstractContainerScreen<?> screen;

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(
            MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    /** Host: the client's part of opening a menu: the screen registered for its type, in a 400x300 window. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void open(M menu, Inventory inventory, Component title) {
        screen = ((ScreenConstructor<M, ?>) SCREENS.get(menu.m_6772_())).m_96214_(menu, inventory, title);
        screen.init(400, 300);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
