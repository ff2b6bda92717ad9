// Plain stand-in for JEI 15 (not JEI's code): the host side, recording what the plugins register.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class Registrations implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHandlerRegistration {
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {}

    public record IngredientDrawable(Object ingredient) implements IDrawable {}

    public record ClickArea(Class<?> screen, int x, int y, int width, int height, List<RecipeType<?>> types) {}

    /** A slot with its role, position and the stacks it shows. */
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> ingredients) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            ingredients.add(stack);
            return this;
        }
    }

    public static class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }
    }

    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    /**
     * These drawables only record what they were built from and draw nothing, unlike JEI's.
     */
    public final IGuiHelper guiHelper = new IGuiHelper() {
        @Override
        public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
            return () -> new TextureDrawable(texture, u, v, width, height);
        }

        @Override
        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new IngredientDrawable(ingredient);
        }
    };

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        categories.addAll(Arrays.asList(added));
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return () -> guiHelper;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        // Lists are keyed by the RecipeType object, which has identity equality here, so describe
        // counts a category's recipes only when the plugin passed that same instance, whereas
        // JEI's RecipeType compares by uid.
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screen, int x, int y, int width, int height, RecipeType<?>... types) {
        clickAreas.add(new ClickArea(screen, x, y, width, height, List.of(types)));
    }

    /** Printable lines: each category with its uid, title and recipe count, then each click area. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        categories.forEach(c -> lines.add("JEI category " + c.getRecipeType().getUid() + " \"" + c.getTitle().getString() + "\": "
                + recipes.getOrDefault(c.getRecipeType(), List.of()).size() + " recipes"));
        clickAreas.forEach(a -> lines.add("JEI click area on " + a.screen().getSimpleName() + " at " + a.x() + "," + a.y() + " (" + a.width() + "x"
                + a.height() + "): " + a.types().stream().map(t -> t.getUid().toString()).toList()));
        return lines;
    }
}
