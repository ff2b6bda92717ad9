// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerCounter;

    /**
     * The server builds the menu and sets it as the player's; the position goes into a buffer, from which
     * the client side builds its menu through the menu's registered type and opens the screen MenuScreens holds.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130064_(pos);
        AbstractContainerMenu client = menu.m_6772_().create(containerCounter, player.m_150109_(), buf);
        menu.remote = client;
        player.f_36096_ = menu;
        MenuScreens.open(client, player.m_150109_(), provider.m_5446_());
    }
}
