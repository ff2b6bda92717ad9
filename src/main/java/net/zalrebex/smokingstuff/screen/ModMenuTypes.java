/*
 * Holds the mod's menu types in a deferred register that SmokingStuff attaches to the mod bus. The
 * grinder type builds its client menu through MagicGrinderMenu's buffer constructor, and
 * SmokingStuff's client setup ties the type to MagicGrinderScreen.
 */
package net.zalrebex.smokingstuff.screen;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, SmokingStuff.MOD_ID);

    /**
     * The client builds its menu from the buffer that carries the grinder's position.
     */
    public static final RegistryObject<MenuType<MagicGrinderMenu>> MAGIC_GRINDER_MENU =
            MENUS.register("magic_grinder_menu", () -> IForgeMenuType.create(MagicGrinderMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
