/*
 * Boots one shared host with jei in its mod set, then checks in a single test what the grinder's
 * recipe category gives JEI. It checks the category's id, icon and background, the recipe list JEI
 * was handed, the slot layout produced for one named recipe, and the click area registered on the
 * grinder screen. The ids helper turns stacks into strings so that slot contents and icons compare
 * as plain lists.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import examplehost.ExampleHost;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.Registrations;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrebex.smokingstuff.recipe.MagicGrinderRecipe;
import net.zalrebex.smokingstuff.screen.MagicGrinderScreen;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JeiTest {
    /**
     * Set once in boot before any test runs and shared by every test in the class.
     */
    static ExampleHost host;

    @BeforeAll
    static void boot(@TempDir Path dir) {
        host = ExampleHost.start(dir, Set.of("jei"));
    }

    static List<String> ids(List<ItemStack> stacks) {
        // Each stack becomes its item's registry id, then " x", then the stack's m_41613_ value,
        // for example "minecraft:gold_ingot x1", so whole slot lists compare with a single
        // assertEquals.
        return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()) + " x" + s.m_41613_()).toList();
    }

    @Test
    @SuppressWarnings("unchecked")
    void grinderCategoryListsEveryGrindRecipeLaysThemOutAndOpensFromTheScreen() {
        assertEquals(1, host.jei.categories.size());
        // Exactly one category is registered, so index 0 is the grinder category; the list holds
        // categories of unknown recipe type, so this cast is unchecked, hence the suppressed
        // warning.
        IRecipeCategory<MagicGrinderRecipe> category = (IRecipeCategory<MagicGrinderRecipe>) host.jei.categories.get(0);
        assertEquals(new ResourceLocation("smokingstuff", "magic_grind"), category.getRecipeType().getUid());
        assertEquals(List.of("smokingstuff:magic_grinder x1"),
                ids(List.of((ItemStack) ((Registrations.IngredientDrawable) category.getIcon()).ingredient())));
        assertEquals(new Registrations.TextureDrawable(new ResourceLocation("smokingstuff", "textures/gui/magic_grinder_gui.png"), 0, 0, 176, 85),
                category.getBackground());

        List<MagicGrinderRecipe> loaded = host.recipes.m_44013_(MagicGrinderRecipe.Type.INSTANCE);
        assertFalse(loaded.isEmpty());
        // List equality is order-sensitive, so JEI must hold the same grind recipes as the host's
        // recipe manager, in the same order, with none dropped or added.
        assertEquals(loaded, host.jei.recipes.get(category.getRecipeType()));

        Registrations.Layout layout = new Registrations.Layout();
        // The layout records slots in the order setRecipe adds them; the anonymous IFocusGroup
        // relies only on its default methods and stands in as an empty focus.
        category.setRecipe(layout, (MagicGrinderRecipe) host.recipes.m_44043_(new ResourceLocation("smokingstuff", "crushed_magical_herb_golden"))
                .orElseThrow(), new IFocusGroup() {});
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT),
                layout.slots.stream().map(Registrations.Slot::role).toList());
        // Coordinates are flattened as x, y per slot: the two inputs at (52, 23) and (52, 47), and
        // the output at (109, 35).
        assertEquals(List.of(52, 23, 52, 47, 109, 35), layout.slots.stream().flatMap(s -> List.of(s.x(), s.y()).stream()).toList());
        assertEquals(List.of(List.of("smokingstuff:dried_magical_herb x1"), List.of("minecraft:gold_ingot x1"),
                List.of("smokingstuff:crushed_magical_herb_golden x1")), layout.slots.stream().map(s -> ids(s.ingredients())).toList());

        // The list must hold exactly one area: on MagicGrinderScreen, with the numbers 85, 22, 30
        // and 20, and leading only to this category's recipe type.
        assertEquals(List.of(new Registrations.ClickArea(MagicGrinderScreen.class, 85, 22, 30, 20, List.of(category.getRecipeType()))),
                host.jei.clickAreas);
    }
}
