/*
 * Starts the host with no extra mods in a fresh game directory and checks two things. The first is
 * what the mod registers under its own namespace across items, blocks, block entities, menus,
 * recipe serializers, paintings and creative tabs. The second is the default values that the
 * config leaves in the ModConfigs fields. Both tests start the host themselves in the same shared
 * directory, and ids narrows each registry to this mod's names.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import examplehost.ExampleHost;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrebex.smokingstuff.block.custom.MagicGrinderBlock;
import net.zalrebex.smokingstuff.block.custom.MagicalHerbCropBlock;
import net.zalrebex.smokingstuff.config.ModConfigs;
import net.zalrebex.smokingstuff.recipe.MagicGrinderRecipe;

/** Starting the mod with no config file and no other mods. */
class StartTest {
    @TempDir
    static Path gameDir;

    private static Set<String> ids(IForgeRegistry<?> registry) {
        // Keeps only ids in the smokingstuff namespace and returns their path parts, so the sets
        // below compare bare names and ignore vanilla and other mods' entries.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("smokingstuff"))
                .map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    @Test
    void registersTheModsContentUnderItsIds() {
        ExampleHost.start(gameDir, Set.of());

        Set<String> items = ids(ForgeRegistries.ITEMS);
        // The expected list is only a sample of the 45 items; filtering it against the registered
        // set means any missing name shows up in the assertion's difference.
        assertEquals(45, items.size());
        List<String> expected = List.of("magical_herb", "magical_herb_seeds", "dried_magical_herb", "gold_magic_paper",
                "magic_pipe", "classy_magic_pipe", "big_magic_tube", "magic_tube_speed_gold", "crushed_magical_herb_regen",
                "magical_herb_block", "magic_grinder");
        assertEquals(Set.copyOf(expected), expected.stream().filter(items::contains).collect(Collectors.toSet()));
        // Exactly three blocks are registered, and the crop and grinder ids must map to their own
        // block classes.
        assertEquals(Set.of("magical_herb_block", "magical_herb_crop", "magic_grinder"), ids(ForgeRegistries.BLOCKS));
        assertInstanceOf(MagicalHerbCropBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("smokingstuff", "magical_herb_crop")));
        assertInstanceOf(MagicGrinderBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("smokingstuff", "magic_grinder")));
        assertEquals(Set.of("magic_grinder_block_entity"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(Set.of("magic_grinder_menu"), ids(ForgeRegistries.MENU_TYPES));
        // The serializer is looked up by the id it declares and must equal its own INSTANCE.
        assertEquals(MagicGrinderRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(MagicGrinderRecipe.Serializer.ID));
        assertEquals(Set.of("do_not_smoke", "wizard_and_demon"), ids(ForgeRegistries.PAINTING_VARIANTS));
        // Creative tabs are read by wrapping the vanilla registry key with ForgeRegistry.of; only
        // the main tab may exist.
        assertEquals(Set.of("smoking_stuff_main_tab"), ids(ForgeRegistry.of(Registries.f_279569_)));
    }

    @Test
    void configDefaultsReachTheFields() {
        ExampleHost.start(gameDir, Set.of());

        // No config file exists in gameDir, so these values are the defaults; the regeneration
        // rate is cast to float so that it compares exactly with 0.2f.
        assertEquals(80, ModConfigs.onReleaseMultiplier);
        assertEquals(100, ModConfigs.maxDuration);
        assertEquals(1200, ModConfigs.bigMagicTubeDurability);
        assertEquals(15, ModConfigs.magicTubeInstantHealingDurability);
        assertEquals(375, ModConfigs.magicTubeManaGoldDurability);
        assertEquals(0.2f, (float) ModConfigs.magicTubeManaRegenerationRate);
    }
}
