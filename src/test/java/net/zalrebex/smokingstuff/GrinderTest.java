/*
 * Drives the magic grinder end to end inside the example host. One shared level is started once,
 * and each test places its own grinder at a new x position. The tests fill its three slots
 * directly and advance the level tick by tick. They check grinding time, room in the output,
 * placement, the menu and screen, shift-clicks, the per-face item handlers, save and load,
 * breaking, and the grinder recipes' network form. Throughout, slots 0 and 2 are the two inputs
 * and slot 1 is the output.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import examplehost.ExampleHost;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.block.custom.MagicGrinderBlock;
import net.zalrebex.smokingstuff.block.entity.MagicGrinderBlockEntity;
import net.zalrebex.smokingstuff.block.entity.ModBlockEntities;
import net.zalrebex.smokingstuff.item.ModItems;
import net.zalrebex.smokingstuff.recipe.MagicGrinderRecipe;
import net.zalrebex.smokingstuff.screen.MagicGrinderMenu;
import net.zalrebex.smokingstuff.screen.MagicGrinderScreen;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GrinderTest {
    private static ExampleHost host;
    private static Level level;
    /**
     * Next free x for place(); it only grows, so grinders of different tests never share a
     * position in the shared level.
     */
    private static int nextX;
    private static Item herb;
    private static Item speed;

    @BeforeAll
    static void boot(@TempDir Path gameDir) {
        // Started once for the whole class; every test shares this host, its level and its
        // players.
        host = ExampleHost.start(gameDir, Set.of());
        level = host.level;
        herb = ModItems.DRIED_MAGICAL_HERB.get();
        speed = ModItems.CRUSHED_MAGICAL_HERB_SPEED.get();
    }

    /** A grinder at a fresh position, so the grinders of other tests stay apart. */
    private static MagicGrinderBlockEntity place() {
        // New grinders line up along x at y 64, z 0, away from the block the placement test uses
        // at x 0, y 70, z 5.
        BlockPos pos = new BlockPos(nextX++, 64, 0);
        level.m_7731_(pos, ModBlocks.MAGIC_GRINDER_BLOCK.get().m_49966_(), 3);
        return (MagicGrinderBlockEntity) level.m_7702_(pos);
    }

    /**
     * Each level tick advances every placed grinder by one step of progress, so the counts below
     * are grind times in ticks.
     */
    private static void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    private static int progress(MagicGrinderBlockEntity grinder) {
        // Progress is read from the tag the block entity writes, the same key that save and load
        // carry.
        return grinder.m_187480_().m_128451_("magic_grinder_progress");
    }

    /**
     * Writes the slots directly, bypassing the per-face rules that the handler tests check.
     */
    private static void load(MagicGrinderBlockEntity grinder, ItemStack slot0, ItemStack slot1, ItemStack slot2) {
        grinder.m_6836_(0, slot0);
        grinder.m_6836_(1, slot1);
        grinder.m_6836_(2, slot2);
    }

    private static void assertStack(Item item, int count, ItemStack stack) {
        // Only the count is checked for empty stacks; the item is compared only when some remain.
        assertEquals(count, stack.m_41613_(), () -> "count of " + stack);
        if (count > 0) {
            assertEquals(item, stack.m_41720_());
        }
    }

    @Test
    void grindsOneCrushedHerbIn120TicksWithTheInputsInEitherSlot() {
        // Runs twice, with the two inputs in slots 0 and 2 and then swapped, to show that either
        // order grinds.
        for (boolean swapped : new boolean[] {false, true}) {
            MagicGrinderBlockEntity grinder = place();
            ItemStack herbs = new ItemStack(herb, 2);
            ItemStack sugar = new ItemStack(Items.f_42501_, 2);
            load(grinder, swapped ? sugar : herbs, ItemStack.f_41583_, swapped ? herbs : sugar);
            // After 119 ticks the output is still empty. The 120th tick makes one crushed herb,
            // takes one of each input (2 down to 1) and resets progress to 0.
            tick(119);
            assertTrue(grinder.m_8020_(1).m_41619_());
            tick(1);
            assertStack(speed, 1, grinder.m_8020_(1));
            assertStack(swapped ? Items.f_42501_ : herb, 1, grinder.m_8020_(0));
            assertStack(swapped ? herb : Items.f_42501_, 1, grinder.m_8020_(2));
            assertEquals(0, progress(grinder));
        }
    }

    @Test
    void waitsForRoomInTheOutputAndLosesProgressWhenAnInputGoes() {
        MagicGrinderBlockEntity grinder = place();
        // The output holds one item that is not the result, so in 200 ticks no grind starts and
        // progress stays 0.
        load(grinder, new ItemStack(herb, 4), new ItemStack(Items.f_42499_), new ItemStack(Items.f_42501_, 4));
        tick(200);
        assertStack(Items.f_42499_, 1, grinder.m_8020_(1));
        assertEquals(0, progress(grinder));

        // With 64 results already in the output, nothing is made and the four herbs stay; 63 then
        // leaves room for one more.
        grinder.m_6836_(1, new ItemStack(speed, 64));
        tick(200);
        assertStack(speed, 64, grinder.m_8020_(1));
        assertStack(herb, 4, grinder.m_8020_(0));

        grinder.m_6836_(1, new ItemStack(speed, 63));
        tick(60);
        assertEquals(60, progress(grinder));
        // Taking out the second input after 60 ticks resets progress to 0 on the next tick. Once
        // the input is back, the full 120 ticks are needed again: 119 leave 63 and the 120th makes
        // 64.
        ItemStack sugar = grinder.m_8016_(2);
        tick(1);
        assertEquals(0, progress(grinder));
        grinder.m_6836_(2, sugar);
        tick(119);
        assertStack(speed, 63, grinder.m_8020_(1));
        tick(1);
        assertStack(speed, 64, grinder.m_8020_(1));
    }

    @Test
    void placementFacesThePlayerAndOnlyTheServerTicks() {
        ServerPlayer player = host.newPlayer();
        // Yaw 90 turns the player west; the placed grinder is expected to face east, towards the
        // player.
        player.m_146922_(90);
        Item grinderItem = ModBlocks.MAGIC_GRINDER_BLOCK.get().m_5456_();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(grinderItem));
        BlockPos below = new BlockPos(0, 70, 5);
        // Clicks the top face of the block at `below`, so the grinder lands one block above it.
        grinderItem.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 71, 5.5), Direction.UP, below, false)));

        BlockState state = level.m_8055_(below.m_7494_());
        assertEquals(Direction.WEST, player.m_6350_());
        assertEquals(Direction.EAST, state.m_61143_(MagicGrinderBlock.FACING));
        assertInstanceOf(MagicGrinderBlockEntity.class, level.m_7702_(below.m_7494_()));
        MagicGrinderBlock block = (MagicGrinderBlock) state.m_60734_();
        // The server level gets a ticker and the client level none, so grinding only runs on the
        // server.
        assertNotNull(block.m_142354_(level, state, ModBlockEntities.MAGIC_GRINDER_BLOCK_ENTITY.get()));
        assertNull(block.m_142354_(host.clientLevel, state, ModBlockEntities.MAGIC_GRINDER_BLOCK_ENTITY.get()));
    }

    @Test
    void usingItOpensItsScreenWhoseArrowFollowsTheProgress() {
        MagicGrinderBlockEntity grinder = place();
        ServerPlayer player = host.newPlayer();
        BlockPos pos = grinder.m_58899_();
        BlockState state = level.m_8055_(pos);
        // Consumed, so the game does not go on to use or place the held item as well.
        assertTrue(state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, pos, false)).m_19077_());

        // The screen that using the block led to is the grinder's screen, and the server player's
        // open menu is a grinder menu.
        MagicGrinderScreen screen = assertInstanceOf(MagicGrinderScreen.class, MenuScreens.screen);
        MagicGrinderMenu menu = screen.m_6262_();
        assertInstanceOf(MagicGrinderMenu.class, player.f_36096_);
        // 3 grinder slots, 27 inventory slots and 9 hotbar slots.
        assertEquals(39, menu.f_38839_.size());
        int[][] at = {{52, 23}, {52, 47}, {109, 35}};
        load(grinder, new ItemStack(herb), new ItemStack(speed), new ItemStack(Items.f_42501_));
        // Expected per menu slot: slot 1 shows grinder slot 2 (the second input), and slot 2 shows
        // grinder slot 1 (the output).
        Item[] shown = {herb, Items.f_42501_, speed};
        for (int i = 0; i < 3; i++) {
            assertEquals(at[i][0], menu.f_38839_.get(i).f_40220_);
            assertEquals(at[i][1], menu.f_38839_.get(i).f_40221_);
            assertStack(shown[i], 1, menu.f_38839_.get(i).m_7993_());
        }

        GuiGraphics idle = new GuiGraphics();
        screen.m_88315_(idle, 0, 0, 0);
        ResourceLocation texture = new ResourceLocation("smokingstuff", "textures/gui/magic_grinder_gui.png");
        // While idle, progress is 0, so the only blit is the background.
        Blit background = new Blit(texture, 112, 67, 0, 0, 176, 166);
        assertEquals(List.of(background), idle.blits);

        // With the output emptied, 60 ticks bring progress to 60. The arrow is then 60 * 26 / 120
        // = 13 pixels wide, half of its full 26.
        grinder.m_6836_(1, ItemStack.f_41583_);
        tick(60);
        player.f_36096_.m_38946_();
        GuiGraphics busy = new GuiGraphics();
        screen.m_88315_(busy, 0, 0, 0);
        assertEquals(List.of(background, new Blit(texture, 180, 101, 176, 0, 13, 18)), busy.blits);
    }

    @Test
    void shiftClickMovesHerbsIntoTheInputsAndTheOutputBack() {
        MagicGrinderBlockEntity grinder = place();
        ServerPlayer player = host.newPlayer();
        Inventory inventory = player.m_150109_();
        // A server-side grinder menu built directly for this player, with no screen involved.
        MagicGrinderMenu menu = (MagicGrinderMenu) grinder.m_7208_(1, inventory, player);
        // Inventory slots 9 to 11 are menu slots 3 to 5, the first row of the main inventory.
        inventory.m_6836_(9, new ItemStack(herb, 5));
        inventory.m_6836_(10, new ItemStack(Items.f_42501_, 3));
        inventory.m_6836_(11, new ItemStack(Items.f_42499_, 4));

        assertStack(herb, 5, menu.m_7648_(player, 3));
        assertStack(Items.f_42501_, 3, menu.m_7648_(player, 4));
        // Both inputs already hold other items, so the third stack finds no slot: the call returns
        // empty and the stack stays in inventory slot 11.
        assertTrue(menu.m_7648_(player, 5).m_41619_());
        assertStack(herb, 5, grinder.m_8020_(0));
        assertStack(Items.f_42501_, 3, grinder.m_8020_(2));
        assertTrue(grinder.m_8020_(1).m_41619_());
        assertTrue(inventory.m_8020_(9).m_41619_());
        assertStack(Items.f_42499_, 4, inventory.m_8020_(11));

        grinder.m_6836_(1, new ItemStack(speed, 2));
        // Shift-clicking the output moves its stack to the player. Filling from the end puts it in
        // hotbar slot 8, menu slot 38.
        assertStack(speed, 2, menu.m_7648_(player, 2));
        assertTrue(grinder.m_8020_(1).m_41619_());
        assertStack(speed, 2, inventory.m_8020_(8));
    }

    @Test
    void hopperFacesReachOnlyTheirOwnSlot() {
        MagicGrinderBlockEntity grinder = place();
        // Each face's handler has one slot, index 0: the top reaches grinder slot 0, a side
        // reaches slot 2, and the bottom reaches the output, slot 1.
        IItemHandler top = grinder.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElse(null);
        IItemHandler side = grinder.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.EAST).orElse(null);
        IItemHandler bottom = grinder.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).orElse(null);

        // The top and side accept their inputs, while the bottom refuses the herb and hands it
        // back unchanged.
        assertTrue(top.insertItem(0, new ItemStack(herb, 3), false).m_41619_());
        assertTrue(side.insertItem(0, new ItemStack(Items.f_42501_, 2), false).m_41619_());
        assertStack(herb, 1, bottom.insertItem(0, new ItemStack(herb), false));
        assertStack(herb, 3, grinder.m_8020_(0));
        assertStack(Items.f_42501_, 2, grinder.m_8020_(2));
        assertTrue(grinder.m_8020_(1).m_41619_());

        // The input faces give nothing back; only the bottom extracts, returning the 2 results
        // when asked for 5.
        assertTrue(top.extractItem(0, 1, false).m_41619_());
        assertTrue(side.extractItem(0, 1, false).m_41619_());
        grinder.m_6836_(1, new ItemStack(speed, 2));
        assertStack(speed, 2, bottom.extractItem(0, 5, false));
        assertTrue(grinder.m_8020_(1).m_41619_());
    }

    @Test
    void keepsItsStateThroughSaveAndLoadAndDropsEverythingWhenBroken() {
        MagicGrinderBlockEntity grinder = place();
        load(grinder, new ItemStack(herb, 3), new ItemStack(speed, 5), new ItemStack(Items.f_42501_, 2));
        tick(30);
        // A new block entity loaded from this tag has to show the same three stacks and the 30
        // ticks of progress.
        CompoundTag saved = grinder.m_187480_();
        MagicGrinderBlockEntity loaded = new MagicGrinderBlockEntity(grinder.m_58899_(), grinder.m_58900_());
        loaded.m_142466_(saved);
        assertStack(herb, 3, loaded.m_8020_(0));
        assertStack(speed, 5, loaded.m_8020_(1));
        assertStack(Items.f_42501_, 2, loaded.m_8020_(2));
        assertEquals(30, progress(loaded));

        ServerPlayer player = host.newPlayer();
        MagicGrinderMenu menu = (MagicGrinderMenu) grinder.m_7208_(1, player.m_150109_(), player);
        assertTrue(menu.m_6875_(player));
        // The handlers are taken before the grinder is broken, to check afterwards that they have
        // become empty.
        List<LazyOptional<IItemHandler>> faces = Stream.of(Direction.UP, Direction.DOWN, Direction.NORTH)
                .map(side -> grinder.getCapability(ForgeCapabilities.ITEM_HANDLER, side)).toList();
        faces.forEach(face -> assertNotNull(face.orElse(null)));
        // Clears drops left by earlier tests, so only this break's drops are counted.
        level.drops.clear();
        // Replacing the grinder with air closes the menu, empties the handlers and removes the
        // block entity. The three stacks drop in slot order 0, 1, 2.
        level.m_7731_(grinder.m_58899_(), Blocks.f_50016_.m_49966_(), 3);
        assertFalse(menu.m_6875_(player));
        faces.forEach(face -> assertNull(face.orElse(null)));
        assertNull(level.m_7702_(grinder.m_58899_()));
        assertEquals(3, level.drops.size());
        assertStack(herb, 3, level.drops.get(0));
        assertStack(speed, 5, level.drops.get(1));
        assertStack(Items.f_42501_, 2, level.drops.get(2));
    }

    @Test
    void twelveRecipesLoadAndSurviveTheNetworkWhileOneIngredientFails() throws Exception {
        // Maps each recipe id's suffix after "crushed_magical_herb" to the item its second
        // ingredient must accept; the bare id has no suffix.
        Map<String, Item> extras = Map.ofEntries(Map.entry("", Items.f_42499_), Map.entry("_fire_resistance", Items.f_42542_),
                Map.entry("_agility", Items.f_42648_), Map.entry("_golden", Items.f_42417_), Map.entry("_hard", Items.f_42583_),
                Map.entry("_instant_healing", Items.f_42546_), Map.entry("_invisibility", Items.f_42592_),
                Map.entry("_night_vision", Items.f_42677_), Map.entry("_regen", Items.f_42586_), Map.entry("_speed", Items.f_42501_),
                Map.entry("_strength", Items.f_42593_), Map.entry("_water_breathing", Items.f_42529_));
        // The twelve grinder recipes, loaded by the host from the mod's data.
        List<MagicGrinderRecipe> recipes = level.m_7465_().m_44013_(MagicGrinderRecipe.Type.INSTANCE);
        assertEquals(12, recipes.size());
        MagicGrinderRecipe.Serializer serializer = MagicGrinderRecipe.Serializer.INSTANCE;
        for (MagicGrinderRecipe recipe : recipes) {
            String path = recipe.m_6423_().m_135815_();
            Item extra = extras.get(path.substring("crushed_magical_herb".length()));
            // Each recipe is written to a buffer and read back, and only the copy read back is
            // checked, so both halves of the serializer are tested.
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            serializer.m_6178_(buf, recipe);
            MagicGrinderRecipe read = serializer.m_8005_(recipe.m_6423_(), buf);
            assertEquals(2, read.m_7527_().size());
            assertTrue(read.m_7527_().get(0).test(new ItemStack(herb)));
            assertTrue(read.m_7527_().get(1).test(new ItemStack(extra)), path);
            assertFalse(read.m_7527_().get(1).test(new ItemStack(herb)));
            // The result is one item whose id matches the recipe's id.
            assertStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("smokingstuff", path)), 1, read.m_8043_(null));
        }

        JsonObject json;
        try (var in = getClass().getResourceAsStream("/data/smokingstuff/recipes/crushed_magical_herb_speed.json")) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonArray ingredients = json.getAsJsonArray("ingredients");
        // With the second ingredient removed, parsing is expected to throw
        // IndexOutOfBoundsException.
        ingredients.remove(1);
        ResourceLocation id = new ResourceLocation("smokingstuff", "one_ingredient");
        assertThrows(IndexOutOfBoundsException.class, () -> serializer.m_6729_(id, json));
    }
}
