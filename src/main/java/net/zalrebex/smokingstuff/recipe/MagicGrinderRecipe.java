/*
 * Defines a grinding recipe made of an ingredient list, one output stack and an id, tied to a
 * singleton type and serializer. The nested serializer builds recipes from JSON with an "output"
 * object and an "ingredients" array. Over a byte buffer it writes and reads the ingredient count,
 * then each ingredient, then the output stack, and the reader and writer must keep that same
 * order. Matching looks only at slots 0 and 2 of a SimpleContainer.
 */
package net.zalrebex.smokingstuff.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MagicGrinderRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public MagicGrinderRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Matching is refused whenever pLevel.f_46443_ is true, before any slot is read.
        if(pLevel.f_46443_) {
            return false;
        }

        // Inputs sit in slots 0 and 2 and may be placed in either order
        if(inputItems.size() > 1) {
            // Only the first two ingredients are checked, in either arrangement; with ingredients
            // [A, B], slot 0 holding B and slot 2 holding A fails the first pairing but passes the
            // swapped one. A single ingredient passes if it fits either slot.
            return inputItems.get(0).test(pContainer.m_8020_(0)) && inputItems.get(1).test(pContainer.m_8020_(2)) ||
                    inputItems.get(0).test(pContainer.m_8020_(2)) && inputItems.get(1).test(pContainer.m_8020_(0));
        }
        else return inputItems.get(0).test(pContainer.m_8020_(0)) ||
            inputItems.get(0).test(pContainer.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Returns output.m_41777_() rather than the stored field, the same as m_8043_ below.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any width and height, so grid dimensions never rule this recipe out.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * Singleton marker that the recipe returns as its type; ID holds the name magic_grind.
     */
    public static class Type implements RecipeType<MagicGrinderRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "magic_grind";
    }

    /**
     * Singleton serializer; ID uses the same magic_grind path that ModRecipes registers it under.
     */
    public static class Serializer implements RecipeSerializer<MagicGrinderRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation(SmokingStuff.MOD_ID, "magic_grind");

        @Override
        public MagicGrinderRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // The list is always sized 2 and starts filled with Ingredient.f_43901_. The loop then
            // replaces both entries from the array, so "ingredients" needs at least two entries
            // because get(1) fails on fewer, and any entries past the second are ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new MagicGrinderRecipe(inputs, output, pRecipeId);
        }

        @Nullable
        @Override
        public MagicGrinderRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The leading int sets the list length and must be the count the writer below puts
            // first; ingredients and then the output are read in the order they were written.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new MagicGrinderRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, MagicGrinderRecipe pRecipe) {
            // The count goes first so the reader can size its list before reading the ingredients.
            pBuffer.writeInt(pRecipe.inputItems.size());

            for(Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }

            // m_8043_ ignores its argument and returns output.m_41777_(), so passing null here
            // still writes the output stack.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
