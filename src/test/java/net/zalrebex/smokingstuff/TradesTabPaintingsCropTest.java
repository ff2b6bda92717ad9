/*
 * Boots one host with no extra mods and checks four features: villager trades, the creative tab,
 * painting sizes and the herb crop. Trades are read from the host's trade table as offers. The
 * main creative tab is checked for its entries and their order. The two paintings are checked for
 * their sizes, and the herb seeds must place a crop that grows and picks as seeds. The static
 * helpers turn registry names into items, trade listings into offers, and offer fields into
 * assertions. Every test reads only the shared host and the global registries.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import examplehost.ExampleHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrebex.smokingstuff.block.custom.MagicalHerbCropBlock;
import net.zalrebex.smokingstuff.item.ModCreativeModeTabs;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TradesTabPaintingsCropTest {
    /**
     * Set once in boot and shared by all four tests.
     */
    static ExampleHost host;

    @BeforeAll
    static void boot(@TempDir Path dir) {
        host = ExampleHost.start(dir, Set.of());
    }

    static Item item(String name) {
        // Looks up a smokingstuff item by its path.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("smokingstuff", name));
    }

    static List<MerchantOffer> offers(VillagerProfession profession, int level) {
        // host.trades maps a profession to a map from level to listings, and each listing becomes
        // an offer through m_213663_. Null is passed for both arguments, so this only works for
        // listings that do not use them.
        return host.trades.get(profession).get(level).stream().map(l -> l.m_213663_(null, null)).toList();
    }

    /**
     * Compares both item and count on the cost and result sides, then m_45373_ against uses and
     * m_45379_ against xp.
     */
    static void assertOffer(MerchantOffer offer, Item cost, int costCount, Item result, int resultCount, int uses, int xp) {
        assertEquals(cost, offer.m_45352_().m_41720_());
        assertEquals(costCount, offer.m_45352_().m_41613_());
        assertEquals(result, offer.m_45368_().m_41720_());
        assertEquals(resultCount, offer.m_45368_().m_41613_());
        assertEquals(uses, offer.m_45373_());
        assertEquals(xp, offer.m_45379_());
    }

    @Test
    void farmerAndNitwitGetTheirOffersAndUnnamedProfessionsNone() {
        List<MerchantOffer> farmer1 = offers(VillagerProfession.f_35590_, 1);
        assertEquals(1, farmer1.size());
        // Farmer level 1 offers one trade: five f_42616_ for one packet of seeds, with 11 and 8 as
        // uses and xp, and m_45378_ equal to 0.07.
        assertOffer(farmer1.get(0), Items.f_42616_, 5, item("magical_herb_seeds"), 1, 11, 8);
        assertEquals(0.07F, farmer1.get(0).m_45378_());
        List<MerchantOffer> farmer2 = offers(VillagerProfession.f_35590_, 2);
        assertEquals(1, farmer2.size());
        // Farmer level 2 offers one trade: one crushed herb for two f_42616_.
        assertOffer(farmer2.get(0), item("crushed_magical_herb"), 1, Items.f_42616_, 2, 7, 10);

        List<MerchantOffer> nitwit = offers(VillagerProfession.f_35596_, 1);
        // Nitwit level 1 has four offers; these lists hold each offer's result count and m_45373_
        // value, in listing order.
        assertEquals(List.of(7, 2, 3, 1), nitwit.stream().map(o -> o.m_45368_().m_41613_()).toList());
        assertEquals(List.of(4, 5, 4, 4), nitwit.stream().map(MerchantOffer::m_45373_).toList());

        for (VillagerProfession unnamed : List.of(VillagerProfession.f_35592_, VillagerProfession.f_35585_)) {
            // Professions the mod gives no trades still have an entry in host.trades, since get
            // must not return null here, but every level's list is empty.
            assertTrue(host.trades.get(unnamed).values().stream().allMatch(List::isEmpty), unnamed::toString);
        }
    }

    @Test
    void creativeTabListsItsEntriesInCodeOrder() {
        List<ItemStack> entries = host.creativeTabs.get(new ResourceLocation("smokingstuff", "smoking_stuff_main_tab"));
        // The tab holds 45 stacks, the same number as the items StartTest finds registered. The
        // first five must appear in the order the tab adds them, and the gold water-breathing tube
        // comes last.
        assertEquals(45, entries.size());
        assertEquals(List.of(item("magical_herb_seeds"), item("magical_herb"), item("magical_herb_block"), item("dried_magical_herb"),
                item("magic_grinder")), entries.subList(0, 5).stream().map(ItemStack::m_41720_).toList());
        assertEquals(item("magic_tube_water_breathing_gold"), entries.get(44).m_41720_());
        // The tab's m_40786_ must read as the literal key string, and its m_40787_ stack must hold
        // the magical herb.
        assertEquals("creativetab.smoking_stuff_main_tab", ModCreativeModeTabs.SMOKING_STUFF_MAIN_TAB.get().m_40786_().getString());
        assertEquals(item("magical_herb"), ModCreativeModeTabs.SMOKING_STUFF_MAIN_TAB.get().m_40787_().m_41720_());
    }

    @Test
    void paintingsHaveTheirSizes() {
        PaintingVariant small = ForgeRegistries.PAINTING_VARIANTS.getValue(new ResourceLocation("smokingstuff", "do_not_smoke"));
        PaintingVariant wide = ForgeRegistries.PAINTING_VARIANTS.getValue(new ResourceLocation("smokingstuff", "wizard_and_demon"));
        // The values are m_218908_ and then m_218909_ for each painting: 16 and 16 for
        // do_not_smoke, 32 and 16 for wizard_and_demon.
        assertEquals(List.of(16, 16, 32, 16), List.of(small.m_218908_(), small.m_218909_(), wide.m_218908_(), wide.m_218909_()));
    }

    @Test
    void seedsPlaceTheCropWhichGrowsToAgeFiveAndPicksAsSeeds() {
        Item seeds = item("magical_herb_seeds");
        ServerPlayer player = host.newPlayer();
        // Two seeds are given so that one left after placing proves exactly one was consumed.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(seeds, 2));
        BlockPos ground = new BlockPos(3, 63, 3);
        // The hit is on the UP face of (3, 63, 3) at its top centre (3.5, 64, 3.5), so the crop is
        // read back at ground.m_7494_() below.
        InteractionResult placed = seeds.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(3.5, 64, 3.5), Direction.UP, ground, false)));
        assertEquals(InteractionResult.SUCCESS, placed);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

        BlockPos pos = ground.m_7494_();
        BlockState state = host.level.m_8055_(pos);
        CropBlock crop = (CropBlock) state.m_60734_();
        assertEquals(0, state.m_61143_(MagicalHerbCropBlock.AGE));
        for (int step = 0; step < 7; step++) {
            // Seven calls to m_213898_ with null as the last argument; the state is re-read each
            // time because the block at pos can change between calls.
            crop.m_213898_(host.level.m_8055_(pos), host.level, pos, null);
        }
        // After seven steps the age is 5, so five is where this crop stops growing.
        assertEquals(5, host.level.m_8055_(pos).m_61143_(MagicalHerbCropBlock.AGE));
        // m_7397_, given the state read before growth, must return a stack of the seeds item.
        assertEquals(seeds, crop.m_7397_(host.level, pos, state).m_41720_());
    }
}
