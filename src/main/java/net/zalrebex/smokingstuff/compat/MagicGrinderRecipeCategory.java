/*
 * Tells JEI how one magic grinder recipe is drawn: a title, a background cut from the grinder GUI
 * texture, the grinder block as its icon, and three slots. The plugin builds one instance from
 * JEI's GUI helper and adds recipes under the RecipeType declared here. JEI then calls setRecipe
 * for each recipe to place its two inputs and one output over the background.
 */
package net.zalrebex.smokingstuff.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.recipe.MagicGrinderRecipe;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class MagicGrinderRecipeCategory implements IRecipeCategory<MagicGrinderRecipe> {
    public final static ResourceLocation UID = new ResourceLocation(SmokingStuff.MOD_ID, "magic_grind");
    public final static ResourceLocation TEXTURE = new ResourceLocation(SmokingStuff.MOD_ID,
            "textures/gui/magic_grinder_gui.png");

    /**
     * Pairs the UID with the recipe class. The plugin uses this same constant for the recipe list
     * and for the click area, so changing it here changes both.
     */
    public final static RecipeType<MagicGrinderRecipe> MAGIC_GRINDER_RECIPE_TYPE = new RecipeType<>(UID, MagicGrinderRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public MagicGrinderRecipeCategory(IGuiHelper helper) {
        // Crops the 176 by 85 pixel region at the top-left of the texture; the slot coordinates
        // below are pixels inside this region.
        this.background = helper.drawableBuilder(TEXTURE, 0, 0,176, 85).build();
        this.icon = helper.createDrawableIngredient(
                VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.MAGIC_GRINDER_BLOCK.get()));
    }

    @Override
    public RecipeType<MagicGrinderRecipe> getRecipeType() {
        return MAGIC_GRINDER_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        // A translation key for the block's name, so the category title matches how the block is
        // named in game.
        return Component.m_237115_("block.smokingstuff.magic_grinder");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MagicGrinderRecipe recipe, IFocusGroup focuses) {
        // Needs at least two ingredients: index 0 fills the upper input slot at y 23 and index 1
        // the lower one at y 47, both at x 52.
        builder.addSlot(RecipeIngredientRole.INPUT, 52, 23).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 52, 47).addIngredients(recipe.m_7527_().get(1));

        // The output slot at 109,35 sits level with the point midway between the two inputs. The
        // result is fetched with a null argument, so the recipe's result must not depend on that
        // argument.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 109, 35).addItemStack(recipe.m_8043_(null));
    }
}
