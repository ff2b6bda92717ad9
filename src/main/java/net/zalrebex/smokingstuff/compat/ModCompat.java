/*
 * Gates the spellbook integration on whether the mod with id irons_spellbooks is loaded, so item
 * registration and mana restoring reach IronsSpellsCompat only when that mod is present.
 */
package net.zalrebex.smokingstuff.compat;

import net.zalrebex.smokingstuff.compat.irons.IronsSpellsCompat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

public class ModCompat {
    public static final String IRONS_SPELLS_ID = "irons_spellbooks";


    public static boolean isIronsSpellsLoaded() {
        return ModList.get().isLoaded(IRONS_SPELLS_ID);
    }

    public static void init(IEventBus modEventBus) {
        if (isIronsSpellsLoaded()) {
            IronsSpellsCompat.register(modEventBus);
        }
    }

    /**
     * Does nothing when the mod is absent, so callers need no check of their own.
     */
    public static void restoreMana(LivingEntity entity, float amount) {
        if (isIronsSpellsLoaded()) {
            IronsSpellsCompat.restoreMana(entity, amount);
        }
    }
}
