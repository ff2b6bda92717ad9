/*
 * Declares two painting variants in a deferred register keyed by the mod id, one 16 by 16 and one
 * 32 by 16. Both are created only once register hands that register to an event bus and the bus
 * fires, so the RegistryObject fields hold nothing before then.
 */
package net.zalrebex.smokingstuff.painting;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPaintings {
    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
            DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, SmokingStuff.MOD_ID);

    public static final RegistryObject<PaintingVariant> DO_NOT_SMOKE = PAINTING_VARIANTS.register("do_not_smoke",
            () -> new PaintingVariant(16, 16));
    public static final RegistryObject<PaintingVariant> WIZARD_AND_DEMON= PAINTING_VARIANTS.register("wizard_and_demon",
            () -> new PaintingVariant(32, 16));

    public static void register(IEventBus eventBus) {
        PAINTING_VARIANTS.register(eventBus);
    }
}
