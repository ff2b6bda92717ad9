/*
 * Adds extra villager trades through Forge's VillagerTradesEvent. addCustomTrades compares the
 * event's profession with a series of VillagerProfession constants and, for each match, appends
 * ItemListing lambdas to the list for one trade level in the event's Int2ObjectMap. Each lambda
 * ignores its trader and random arguments and returns a new MerchantOffer with fixed terms, so
 * every villager of that profession gets identical offers.
 */
package net.zalrebex.smokingstuff.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.item.ModItems;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the annotation registers the static methods on the Forge event bus, where
 * VillagerTradesEvent is posted.
 */
@Mod.EventBusSubscriber(modid = SmokingStuff.MOD_ID)
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.f_35590_) {
            // The map is keyed by trade level, and its lists are changed in place; adding to them
            // is what puts the trades into the game.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // MerchantOffer takes cost, result, maximum uses, villager experience and price
            // multiplier, so here the villager takes 5 of Items.f_42616_ and gives 1
            // MAGICAL_HERB_SEEDS, up to 11 times, for 8 experience at a 0.07 multiplier.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 5), new ItemStack(ModItems.MAGICAL_HERB_SEEDS.get(), 1),
                    11, 8, 0.07F));
            // Level 2 runs the other way: the villager buys 1 CRUSHED_MAGICAL_HERB and pays 2 of
            // Items.f_42616_, 7 uses, 10 experience, with a lower 0.06 multiplier.
            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 2),
                    7, 10, 0.06F));
        }
        // Each if is checked on its own; this and the following branches each add one level-3
        // offer of the same shape, varying cost item, payout, use count and experience. Here 1
        // crushed herb pays 2, at most 3 times.
        if(event.getType() == VillagerProfession.f_35586_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 2),
                    3, 10, 0.06F));

        }
        if(event.getType() == VillagerProfession.f_35587_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 2),
                    4, 10, 0.06F));

        }
        // Here the villager takes a MAGIC_PIPE instead of a herb and pays 7, with only 1 use.
        if(event.getType() == VillagerProfession.f_35588_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.MAGIC_PIPE.get(), 1),
                    new ItemStack(Items.f_42616_, 7),
                    1, 10, 0.06F));

        }
        if(event.getType() == VillagerProfession.f_35591_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 1),
                    1, 10, 0.06F));

        }
        if(event.getType() == VillagerProfession.f_35597_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 1),
                    7, 10, 0.06F));

        }
        // The highest single payout in the file: 11 for a CLASSY_MAGIC_PIPE, 1 use, and 28
        // experience instead of the usual 10.
        if(event.getType() == VillagerProfession.f_35594_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CLASSY_MAGIC_PIPE.get(), 1),
                    new ItemStack(Items.f_42616_, 11),
                    1, 28, 0.06F));

        }
        if(event.getType() == VillagerProfession.f_35589_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 2),
                    13, 10, 0.06F));

        }
        // This profession gets four level-1 offers, all buying 1 CRUSHED_MAGICAL_HERB for 6
        // experience each; the payouts are 7, 2, 3 and 1 and the uses 4, 5, 4 and 4.
        if(event.getType() == VillagerProfession.f_35596_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 7),
                    4, 6, 0.06F));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 2),
                    5, 6, 0.06F));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 3),
                    4, 6, 0.06F));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CRUSHED_MAGICAL_HERB.get(), 1),
                    new ItemStack(Items.f_42616_, 1),
                    4, 6, 0.06F));

        }

    }
}
