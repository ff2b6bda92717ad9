/*
 * Generates the mod's crafting and cooking recipe data. m_245200_ builds each recipe through the
 * library's fluent builders and passes every finished one to the pWriter consumer it receives.
 * Shaped grids turn herbs into a storage block, two pipes, a grinder and a family of tubes, each
 * tube pairing a crushed-herb variant with either Items.f_42516_ or the mod's gold paper. Two
 * shapeless recipes make the gold paper and split the block back into herbs. The one smoker recipe
 * goes through oreSmoking, which, like its smelting and blasting siblings, delegates to m_245809_,
 * where the per-ingredient loop and the namespaced recipe id are built.
 */
package net.zalrebex.smokingstuff.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * The class keeps no instance state of its own, so all recipe content lives in m_245200_ and the
 * static helpers at the bottom.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * The .get() here runs once, when the class is first initialised, so whatever
     * ModItems.MAGICAL_HERB.get() returns at that moment is fixed in this immutable list for every
     * later use by the smoker call.
     */
    private static final List<ItemLike> MAGICAL_HERB_SMOKING = List.of(
            ModItems.MAGICAL_HERB.get());
    /**
     * pOutput goes straight to the superclass; nothing else is stored.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Each chain must end in m_176498_ or m_176500_, because that final call is the only place
     * pWriter is handed over; a chain left without it adds nothing. Every shaped recipe uses the
     * same unlock pair built from ModItems.MAGICAL_HERB through m_176602_ and m_125977_, even
     * where the herb itself is not an input, as with the pipes and the gold tubes.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Three rows of three S cells take nine herbs for one block; the shapeless recipe near the
        // end turns that block back into nine herbs, so the two recipes form a lossless round
        // trip.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.MAGICAL_HERB_BLOCK.get()).m_126130_("SSS").m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', ModItems.MAGICAL_HERB.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        // The full 3x3 grid needs six Items.f_42516_ in the outer rows and three crushed herbs
        // across the middle row, one crushed herb more than the 2x3 tubes below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BIG_MAGIC_TUBE.get()).m_126130_("SSS").m_126130_("XXX").m_126130_("SSS")
                .m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        // Spaces in a row string are empty cells, so this bent shape takes four items for S and
        // one crushed herb in the centre. S is bound with m_206416_ rather than m_126127_ because
        // a tag, ItemTags.f_13168_, fills it instead of a single item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_PIPE.get()).m_126130_("S  ").m_126130_("SXS").m_126130_(" S ")
                .m_206416_('S', ItemTags.f_13168_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CLASSY_MAGIC_PIPE.get()).m_126130_("S  ").m_126130_("SXN").m_126130_("ISI")
                .m_206416_('S', ItemTags.f_13168_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB.get()).m_126127_('N', Items.f_42416_).m_126127_('I', Items.f_42498_)
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        // Two symbols are tags here: S fills two cells and X fills the whole bottom row of three.
        // P is the single Items.f_42398_ cell, and the centre cell stays empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.MAGIC_GRINDER_BLOCK.get()).m_126130_(" S ").m_126130_("S P").m_126130_("XXX")
                .m_206416_('S', ItemTags.f_13168_).m_206416_('X', ItemTags.f_13166_)
                .m_126127_('P', Items.f_42398_)
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        // Rows of two characters make a grid two wide and three tall, with four Items.f_42516_
        // framing two crushed herbs. The eleven effect tubes that follow reuse this exact layout
        // and change only the result and the crushed-herb variant bound to X. No id is passed to
        // m_176498_, so the builder derives one from the result item. Each new variant therefore
        // needs its own chain with a result that no other chain here uses.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_AGILITY.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_AGILITY.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_FIRE_RESISTANCE.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_FIRE_RESISTANCE.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_GOLDEN.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_GOLDEN.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_HARD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_HARD.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_INSTANT_HEALING.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_INSTANT_HEALING.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_NIGHT_VISION.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_NIGHT_VISION.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_REGEN.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_REGEN.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_SPEED.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_SPEED.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_STRENGTH.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_STRENGTH.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_WATER_BREATHING.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_WATER_BREATHING.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_INVISIBILITY.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS").m_126127_('S', Items.f_42516_)
                .m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_INVISIBILITY.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        //Gold
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        // The gold tubes mirror the plain ones one for one, with GOLD_MAGIC_PAPER in place of
        // Items.f_42516_. That paper comes from a shapeless recipe of one Items.f_42516_ and one
        // Items.f_42587_, so each gold tube costs four of each of those items on top of its two
        // crushed herbs.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_AGILITY_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_AGILITY.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_FIRE_RESISTANCE_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_FIRE_RESISTANCE.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_GOLDEN_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_GOLDEN.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_HARD_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_HARD.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_INSTANT_HEALING_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_INSTANT_HEALING.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_NIGHT_VISION_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_NIGHT_VISION.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_REGEN_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_REGEN.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_SPEED_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_SPEED.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_STRENGTH_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_STRENGTH.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_WATER_BREATHING_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_WATER_BREATHING.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_TUBE_INVISIBILITY_GOLD.get()).m_126130_("SS").m_126130_("XX").m_126130_("SS")
                .m_126127_('S', ModItems.GOLD_MAGIC_PAPER.get()).m_126127_('X', ModItems.CRUSHED_MAGICAL_HERB_INVISIBILITY.get())
                .m_126132_(RecipeProvider.m_176602_(ModItems.MAGICAL_HERB.get()), RecipeProvider.m_125977_(ModItems.MAGICAL_HERB.get()))
                .m_176498_(pWriter);

        //Shapeless recipes
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.GOLD_MAGIC_PAPER.get(), 1)
                .m_126209_(Items.f_42516_).m_126209_(Items.f_42587_)
                .m_126132_(RecipeProvider.m_176602_(Items.f_42516_), RecipeProvider.m_125977_(Items.f_42516_))
                .m_176498_(pWriter);

        // The count 9 sets the size of the output stack. With the single block as the only input,
        // this undoes the 3x3 block recipe at the top. Its unlock pair is keyed to the block
        // itself, unlike the shaped recipes, which all key to the loose herb.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.MAGICAL_HERB.get(), 9)
                .m_126209_(ModBlocks.MAGICAL_HERB_BLOCK.get())
                .m_126132_(RecipeProvider.m_176602_(ModBlocks.MAGICAL_HERB_BLOCK.get()), RecipeProvider.m_125977_(ModBlocks.MAGICAL_HERB_BLOCK.get()))
                .m_176498_(pWriter);

        //Smoker recipes
        oreSmoking(pWriter, MAGICAL_HERB_SMOKING, RecipeCategory.MISC, ModItems.DRIED_MAGICAL_HERB.get(), 0.1f, 200, "magical_herb");

    }

    /**
     * The delegation is the same as oreSmoking but with RecipeSerializer.f_44091_ and the suffix
     * _from_smelting. An id built through it differs from a smoking id for the same result and
     * ingredient only in that suffix, so both can coexist.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * This is the blasting counterpart, which differs from m_246272_ only in
     * RecipeSerializer.f_44092_ and the suffix _from_blasting. Because it is static, a plain call
     * from inside this class binds to this version at compile time.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * m_245200_ calls this for the only cooking recipe in the file: the one-item
     * MAGICAL_HERB_SMOKING list, DRIED_MAGICAL_HERB as result, 0.1 experience, a cooking time of
     * 200 ticks (ten seconds at the usual twenty ticks a second) and the group magical_herb.
     * Adding items to that list would add one smoker recipe per item, all giving the same result.
     */
    protected static void oreSmoking(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44093_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smoking");
    }

    // One cooking recipe per ingredient, saved under the mod's namespace
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        // An empty list yields no recipes and raises no error. Each pass wraps exactly one item in
        // its own Ingredient, so items are never merged into a multi-item ingredient. The same
        // item also serves as the unlock criterion and as the tail of the id. For the smoker call,
        // the loop runs once, with MAGICAL_HERB in all three roles.
        for(ItemLike itemlike : pIngredients) {
            // The id is made of the mod id and a colon, the value for pResult, the suffix, an
            // underscore, and then the value for the ingredient. Two ingredients whose values
            // match therefore collide.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(RecipeProvider.m_176602_(itemlike), RecipeProvider.m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, SmokingStuff.MOD_ID + ":" + RecipeProvider.m_176632_(pResult) + pRecipeName + "_" + RecipeProvider.m_176632_(itemlike));
        }

    }
}
