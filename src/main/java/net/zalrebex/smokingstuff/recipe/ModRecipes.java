/*
 * Registers the grinding recipe serializer under the name magic_grind in a deferred register for
 * the mod id. The entry exists only after register has been given the event bus. Its supplier
 * returns the shared MagicGrinderRecipe.Serializer.INSTANCE instead of building a new object.
 */
package net.zalrebex.smokingstuff.recipe;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, SmokingStuff.MOD_ID);

    public static final RegistryObject<RecipeSerializer<MagicGrinderRecipe>> MAGIC_GRINDER_SERIALIZER =
            SERIALIZERS.register("magic_grind",
                    () -> MagicGrinderRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
