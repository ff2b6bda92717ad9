/*
 * Declares the mod's items through Forge's DeferredRegister. Each public constant pairs a
 * lowercase registry name with a supplier that builds the item, but no item is built when this
 * class loads. The suppliers run only after register hands ITEMS to the mod event bus and Forge
 * fires its item registry event, so that call has to happen while the mod is being constructed.
 * The herb stages, gold paper and crushed herb variants are bare items, the seeds place a crop
 * block, and the pipes and tubes use custom classes. Every tube except the regen pair also gets a
 * supplier that reads its own durability field from ModConfigs.
 */
package net.zalrebex.smokingstuff.item;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.block.ModBlocks;
import net.zalrebex.smokingstuff.config.ModConfigs;
import net.zalrebex.smokingstuff.item.custom.BigMagicTube;
import net.zalrebex.smokingstuff.item.custom.ClassyMagicPipeItem;
import net.zalrebex.smokingstuff.item.custom.MagicPipeItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeAgilityItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeAgilityItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeFireResistanceItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeFireResistanceItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeGoldenItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeGoldenItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeHardItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeHardItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeInstantHealingItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeInstantHealingItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeInvisibilityItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeInvisibilityItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeNightVisionItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeNightVisionItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeRegenItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeRegenItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeSpeedItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeSpeedItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeStrengthItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeStrengthItemGold;
import net.zalrebex.smokingstuff.item.custom.MagicTubeWaterBreathingItem;
import net.zalrebex.smokingstuff.item.custom.MagicTubeWaterBreathingItemGold;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles. A RegistryObject can be stored and passed around at any time, but
 * calling get() on it before the item registry event has run fails, because the item does not
 * exist yet.
 */
public class ModItems {
    /**
     * Bound to the item registry and namespaced by SmokingStuff.MOD_ID, so each name below becomes
     * MOD_ID:name. Names must be unique within this register and must be valid resource-location
     * paths: lowercase letters, digits, underscores and a few separators.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            SmokingStuff.MOD_ID);

    /**
     * The herb, dried herb and crushed herb are plain items with default properties, so they have
     * no behaviour of their own beyond what vanilla Item gives.
     */
    public static final RegistryObject<Item> MAGICAL_HERB = ITEMS.register("magical_herb",
            () -> new Item(new Item.Properties())
    );
    /**
     * ItemNameBlockItem places the crop block but keeps the item's own name rather than the
     * block's. The get() call sits inside the supplier on purpose: it runs during item
     * registration, after Forge has registered blocks. Called at class load, it would fail because
     * the crop would not exist yet.
     */
    public static final RegistryObject<Item> MAGICAL_HERB_SEEDS = ITEMS.register("magical_herb_seeds",
            () -> new ItemNameBlockItem(ModBlocks.MAGICAL_HERB_CROP.get(), new Item.Properties()));

    public static final RegistryObject<Item> DRIED_MAGICAL_HERB = ITEMS.register("dried_magical_herb",
            () -> new Item(new Item.Properties())
    );
    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB = ITEMS.register("crushed_magical_herb",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> GOLD_MAGIC_PAPER = ITEMS.register("gold_magic_paper",
            () -> new Item(new Item.Properties())
    );

    /**
     * The pipes get only properties, with no ModConfigs supplier. The numbers passed to m_41503_
     * here are 900 for the plain pipe and 2400 for the classy one, and they are fixed at compile
     * time.
     */
    public static final RegistryObject<Item> MAGIC_PIPE = ITEMS.register("magic_pipe",
            () -> new MagicPipeItem(new Item.Properties().m_41503_(900))
    );
    public static final RegistryObject<Item> CLASSY_MAGIC_PIPE = ITEMS.register("classy_magic_pipe",
            () -> new ClassyMagicPipeItem(new Item.Properties().m_41503_(2400))
    );

    /**
     * The lambda reads ModConfigs.bigMagicTubeDurability each time it is called, not when the item
     * is built. A config value loaded or changed after registration is therefore still seen by
     * whoever calls it. The same holds for every tube supplier below.
     */
    public static final RegistryObject<Item> BIG_MAGIC_TUBE = ITEMS.register("big_magic_tube",
            () -> new BigMagicTube(new Item.Properties().m_41503_(1200), () -> ModConfigs.bigMagicTubeDurability)
    );

    /**
     * Each tube kind comes as a plain and a gold pair, built from separate classes. For most kinds
     * the plain one is passed 300 and the gold one 400 through m_41503_. Each also has its own
     * config field, for example magicTubeDurability versus magicTubeGoldDurability, so the two
     * halves of a pair can differ in config.
     */
    public static final RegistryObject<Item> MAGIC_TUBE = ITEMS.register("magic_tube",
            () -> new MagicTubeItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_GOLD = ITEMS.register("magic_tube_gold",
            () -> new MagicTubeItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeGoldDurability)
    );

    /**
     * Fire resistance follows the usual 300 and 400 pattern, reading
     * magicTubeFireResistanceDurability and magicTubeFireResistanceGoldDurability respectively.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_FIRE_RESISTANCE = ITEMS.register("magic_tube_fire_resistance",
            () -> new MagicTubeFireResistanceItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeFireResistanceDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_FIRE_RESISTANCE_GOLD = ITEMS.register("magic_tube_fire_resistance_gold",
            () -> new MagicTubeFireResistanceItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeFireResistanceGoldDurability)
    );

    public static final RegistryObject<Item> MAGIC_TUBE_AGILITY = ITEMS.register("magic_tube_agility",
            () -> new MagicTubeAgilityItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeAgilityDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_AGILITY_GOLD = ITEMS.register("magic_tube_agility_gold",
            () -> new MagicTubeAgilityItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeAgilityGoldDurability)
    );

    /**
     * The golden pair breaks the 300 and 400 pattern: it is passed 50 and 60, so the gold
     * variant's number is only 10 above the plain one's instead of 100.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_GOLDEN = ITEMS.register("magic_tube_golden",
            () -> new MagicTubeGoldenItem(new Item.Properties().m_41503_(50), () -> ModConfigs.magicTubeGoldenDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_GOLDEN_GOLD = ITEMS.register("magic_tube_golden_gold",
            () -> new MagicTubeGoldenItemGold(new Item.Properties().m_41503_(60), () -> ModConfigs.magicTubeGoldenGoldDurability)
    );

    public static final RegistryObject<Item> MAGIC_TUBE_HARD = ITEMS.register("magic_tube_hard",
            () -> new MagicTubeHardItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeHardDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_HARD_GOLD = ITEMS.register("magic_tube_hard_gold",
            () -> new MagicTubeHardItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeHardGoldDurability)
    );

    /**
     * Instant healing has the smallest numbers of all the items, 15 and 20, while still reading
     * separate config fields for the plain and gold variants.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_INSTANT_HEALING = ITEMS.register("magic_tube_instant_healing",
            () -> new MagicTubeInstantHealingItem(new Item.Properties().m_41503_(15), () -> ModConfigs.magicTubeInstantHealingDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_INSTANT_HEALING_GOLD = ITEMS.register("magic_tube_instant_healing_gold",
            () -> new MagicTubeInstantHealingItemGold(new Item.Properties().m_41503_(20), () -> ModConfigs.magicTubeInstantHealingGoldDurability)
    );

    /**
     * Invisibility and night vision, like hard, speed, strength and water breathing, use the
     * standard 300 and 400 values.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_INVISIBILITY = ITEMS.register("magic_tube_invisibility",
            () -> new MagicTubeInvisibilityItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeInvisibilityDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_INVISIBILITY_GOLD = ITEMS.register("magic_tube_invisibility_gold",
            () -> new MagicTubeInvisibilityItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeInvisibilityGoldDurability)
    );

    public static final RegistryObject<Item> MAGIC_TUBE_NIGHT_VISION = ITEMS.register("magic_tube_night_vision",
            () -> new MagicTubeNightVisionItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeNightVisionDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_NIGHT_VISION_GOLD = ITEMS.register("magic_tube_night_vision_gold",
            () -> new MagicTubeNightVisionItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeNightVisionGoldDurability)
    );

    /**
     * The regen constructors take only the properties, not a config supplier. These are the only
     * tubes whose sole numeric input here is the fixed value passed to m_41503_: 30 for plain and
     * 45 for gold.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_REGEN = ITEMS.register("magic_tube_regen",
            () -> new MagicTubeRegenItem(new Item.Properties().m_41503_(30))
    );
    public static final RegistryObject<Item> MAGIC_TUBE_REGEN_GOLD = ITEMS.register("magic_tube_regen_gold",
            () -> new MagicTubeRegenItemGold(new Item.Properties().m_41503_(45))
    );

    /**
     * Speed and strength repeat the standard pairing. Each constant's supplier refers only to its
     * own ModConfigs field, so editing one tube's config cannot change another's.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_SPEED = ITEMS.register("magic_tube_speed",
            () -> new MagicTubeSpeedItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeSpeedDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_SPEED_GOLD = ITEMS.register("magic_tube_speed_gold",
            () -> new MagicTubeSpeedItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeSpeedGoldDurability)
    );

    public static final RegistryObject<Item> MAGIC_TUBE_STRENGTH = ITEMS.register("magic_tube_strength",
            () -> new MagicTubeStrengthItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeStrengthDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_STRENGTH_GOLD = ITEMS.register("magic_tube_strength_gold",
            () -> new MagicTubeStrengthItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeStrengthGoldDurability)
    );

    /**
     * Water breathing is the last tube pair; like the others, it gives the gold class its own
     * constant and registry name ending in _gold.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_WATER_BREATHING = ITEMS.register("magic_tube_water_breathing",
            () -> new MagicTubeWaterBreathingItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeWaterBreathingDurability)
    );
    public static final RegistryObject<Item> MAGIC_TUBE_WATER_BREATHING_GOLD = ITEMS.register("magic_tube_water_breathing_gold",
            () -> new MagicTubeWaterBreathingItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeWaterBreathingGoldDurability)
    );

    /**
     * One crushed herb variant exists for each of the eleven effect names used by the tubes above,
     * from fire resistance to water breathing. They are all bare items, so any link between a
     * variant and its tube is not made in this class.
     */
    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_FIRE_RESISTANCE = ITEMS.register("crushed_magical_herb_fire_resistance",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_AGILITY = ITEMS.register("crushed_magical_herb_agility",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_GOLDEN = ITEMS.register("crushed_magical_herb_golden",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_HARD = ITEMS.register("crushed_magical_herb_hard",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_INSTANT_HEALING = ITEMS.register("crushed_magical_herb_instant_healing",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_INVISIBILITY = ITEMS.register("crushed_magical_herb_invisibility",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_NIGHT_VISION = ITEMS.register("crushed_magical_herb_night_vision",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_REGEN = ITEMS.register("crushed_magical_herb_regen",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_SPEED = ITEMS.register("crushed_magical_herb_speed",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_STRENGTH = ITEMS.register("crushed_magical_herb_strength",
            () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_WATER_BREATHING = ITEMS.register("crushed_magical_herb_water_breathing",
            () -> new Item(new Item.Properties())
    );

    /**
     * Call this once, with the mod event bus rather than the game event bus, during mod
     * construction. DeferredRegister refuses to be attached to more than one bus and refuses new
     * entries after registration has started. Because the constants are static finals, they are
     * all created when the class initializes, before this method can run, so every entry is queued
     * in time.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
