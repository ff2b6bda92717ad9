/*
 * Registers one creative-mode tab through a Forge DeferredRegister and fills it with the mod's
 * items and blocks. The static register method must be handed an event bus before registration
 * runs; then the supplier builds the tab from a herb icon, a translatable title and a display
 * lambda that lists the contents. The lambda is only a callback, so ModItems and ModBlocks entries
 * are resolved with get() when the tab's contents are built, not when this class loads.
 */
package net.zalrebex.smokingstuff.item;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Declared before SMOKING_STUFF_MAIN_TAB because static fields initialise in textual order;
     * moved below it, this field would still be null when the tab registers itself.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, SmokingStuff.MOD_ID);

    /**
     * Attaches the deferred register to the given bus; until this runs and registration happens,
     * SMOKING_STUFF_MAIN_TAB holds no value.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * The icon is given as a Supplier, so the MAGICAL_HERB stack is only made when needed; the
     * title uses the translation key "creativetab.smoking_stuff_main_tab", which a language file
     * has to define or the raw key shows.
     */
    public static final RegistryObject<CreativeModeTab> SMOKING_STUFF_MAIN_TAB = CREATIVE_MODE_TABS.register("smoking_stuff_main_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.MAGICAL_HERB.get())).m_257941_(Component.m_237115_("creativetab.smoking_stuff_main_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in the order of these calls, and pParameters is unused,
                        // so the contents are the same every time. The list opens with the herb
                        // chain: seeds, herb, herb block and dried herb.
                        pOutput.m_246326_(ModItems.MAGICAL_HERB_SEEDS.get());
                        pOutput.m_246326_(ModItems.MAGICAL_HERB.get());
                        pOutput.m_246326_(ModBlocks.MAGICAL_HERB_BLOCK.get());
                        pOutput.m_246326_(ModItems.DRIED_MAGICAL_HERB.get());
                        // The grinder block and the smoking items follow; an item shows in this
                        // tab only if a call for it is added here.
                        pOutput.m_246326_(ModBlocks.MAGIC_GRINDER_BLOCK.get());
                        pOutput.m_246326_(ModItems.MAGIC_PIPE.get());
                        pOutput.m_246326_(ModItems.CLASSY_MAGIC_PIPE.get());
                        pOutput.m_246326_(ModItems.BIG_MAGIC_TUBE.get());
                        // Base crushed herb, then its eleven effect variants in a fixed order that
                        // both tube groups below repeat.
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_FIRE_RESISTANCE.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_AGILITY.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_GOLDEN.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_HARD.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_INVISIBILITY.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_REGEN.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_INSTANT_HEALING.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_NIGHT_VISION.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_SPEED.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_STRENGTH.get());
                        pOutput.m_246326_(ModItems.CRUSHED_MAGICAL_HERB_WATER_BREATHING.get());
                        // Plain tube and its eleven variants, in the same effect order as the
                        // crushed herbs.
                        pOutput.m_246326_(ModItems.MAGIC_TUBE.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_FIRE_RESISTANCE.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_AGILITY.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_GOLDEN.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_HARD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_INVISIBILITY.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_REGEN.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_INSTANT_HEALING.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_NIGHT_VISION.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_SPEED.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_STRENGTH.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_WATER_BREATHING.get());
                        // GOLD_MAGIC_PAPER comes before the gold tube group, which again lists the
                        // base tube and the same eleven effects, ending the 45 entries.
                        pOutput.m_246326_(ModItems.GOLD_MAGIC_PAPER.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_FIRE_RESISTANCE_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_AGILITY_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_GOLDEN_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_HARD_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_INVISIBILITY_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_REGEN_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_INSTANT_HEALING_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_NIGHT_VISION_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_SPEED_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_STRENGTH_GOLD.get());
                        pOutput.m_246326_(ModItems.MAGIC_TUBE_WATER_BREATHING_GOLD.get());
                    })
                    .m_257652_());

}
