/*
 * Hooks the mod into JEI: it registers one recipe category for the magic grinder, fills it with
 * the grinder recipes held by the client's recipe manager, and makes a region of the grinder
 * screen open that category when clicked. The recipes and the click area use the same RecipeType
 * constant that the category reports, and that is what links the three.
 */
package net.zalrebex.smokingstuff.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.recipe.MagicGrinderRecipe;
import net.zalrebex.smokingstuff.screen.MagicGrinderScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEISmokingStuffCompatPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // Id that JEI uses to tell this plugin apart, namespaced by the mod id.
        return new ResourceLocation(SmokingStuff.MOD_ID, "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new MagicGrinderRecipeCategory(
                registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Takes the recipe manager from the client's current level, so the list reflects the
        // recipes that level has loaded.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

        List<MagicGrinderRecipe> magicGrinderRecipes = recipeManager
                .m_44013_(MagicGrinderRecipe.Type.INSTANCE);
        // Adding the recipes under the category's own type is what makes them appear on that
        // category's page.
        registration.addRecipes(MagicGrinderRecipeCategory.MAGIC_GRINDER_RECIPE_TYPE,
                magicGrinderRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The clickable rectangle starts at x 85, y 22 and is 30 wide and 20 tall, placed within
        // the screen's GUI; clicking it opens the grinder category.
        registration.addRecipeClickArea(MagicGrinderScreen.class,
                85, 22, 30, 20,
                MagicGrinderRecipeCategory.MAGIC_GRINDER_RECIPE_TYPE);
    }
}
