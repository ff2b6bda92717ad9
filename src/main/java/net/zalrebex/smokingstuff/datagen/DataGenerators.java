/*
 * Gathering runs once per data run. Each provider is added with the event's server or client flag,
 * so a run asked for one side skips the other side's providers. All four write under the same pack
 * output. Only the model providers get the existing-file helper, which lets them check the files
 * their output refers to.
 */
package net.zalrebex.smokingstuff.datagen;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.datagen.loot.ModLootTableProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Starts the data providers: recipes and block loot for the server side, block states and models
 * for the client side.
 */
@Mod.EventBusSubscriber(modid = SmokingStuff.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // DatagenTest reads what these write under data/smokingstuff/recipes and
        // data/smokingstuff/loot_tables/blocks.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), ModLootTableProvider.create(packOutput));

        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}
