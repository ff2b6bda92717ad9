/*
 * Entry point of the mod. Forge builds it once at load time. The constructor attaches the mod's
 * deferred registers to the mod event bus, runs the compat hook and registers the common config. A
 * client-only subscriber then ties the grinder menu to its screen. Registered entries are not
 * built in the constructor but later, when the registry events fire on that bus.
 */
package net.zalrebex.smokingstuff;

import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.block.entity.ModBlockEntities;
import net.zalrebex.smokingstuff.compat.ModCompat;
import net.zalrebex.smokingstuff.config.ModConfigs;
import net.zalrebex.smokingstuff.item.ModCreativeModeTabs;
import net.zalrebex.smokingstuff.item.ModItems;
import net.zalrebex.smokingstuff.painting.ModPaintings;
import net.zalrebex.smokingstuff.recipe.ModRecipes;
import net.zalrebex.smokingstuff.screen.MagicGrinderScreen;
import net.zalrebex.smokingstuff.screen.ModMenuTypes;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SmokingStuff.MOD_ID)
public class SmokingStuff {
    public static final String MOD_ID = "smokingstuff";

    public SmokingStuff() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The order of these calls does not decide the order in which entries are built. Forge
        // fires the registry events by registry type, so blocks are built before the block items
        // that ModBlocks adds to ModItems.ITEMS.
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModPaintings.register(modEventBus);
        ModCompat.init(modEventBus);

        // Forge names the file after the mod id and type, so the values are read from
        // config/smokingstuff-common.toml in the game folder, the file ConfigFileTest writes.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigs.SPEC);
    }

    /**
     * Dist.CLIENT keeps this class, which refers to screen classes, from being loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Once this runs, opening MAGIC_GRINDER_MENU on the client builds a MagicGrinderScreen
            // around it; GrinderTest checks this after using the grinder.
            MenuScreens.m_96206_(ModMenuTypes.MAGIC_GRINDER_MENU.get(), MagicGrinderScreen::new);
        }
    }
}
