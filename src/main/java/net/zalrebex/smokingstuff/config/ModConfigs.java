/*
 * Declares this mod's settings as one ForgeConfigSpec and mirrors each value into a public static
 * field whenever a config event for that spec arrives. The private spec values are defined in
 * order on a single builder, and SPEC is built only after all of them, so new entries must be
 * defined above SPEC. onLoad copies every value into its matching field; other code reads those
 * plain fields, which hold Java defaults of 0 and 0.0 until the first event. Each spec value has a
 * matching field plus one line in onLoad, and all three must be kept in step.
 */
package net.zalrebex.smokingstuff.config;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * The annotation subscribes the static onLoad method to the mod event bus for this mod id, so no
 * manual registration of this class is needed.
 */
@Mod.EventBusSubscriber(modid = SmokingStuff.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfigs {

    /**
     * Each defineInRange call on this shared builder adds one key, and its comment text, to the
     * spec in declaration order; the key strings become the entry names in the config file.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Values outside 1 to 1200 are reset to the default of 80 when the spec validates the file. If
     * use time is multiplied by this value as the description says, 20 ticks of use at the default
     * gives 20 * 80 = 1600 ticks of effect, and the minimum of 1 keeps that product from reaching
     * zero.
     */
    private static final ForgeConfigSpec.IntValue ON_RELEASE_MULTIPLIER = BUILDER
            .comment("Effect duration multiplier in ticks. Calculated like this: (timePassedUsingItem * multiplier). Set to 1 if you want magic tubes to apply an effect only when actively using them.")
            .defineInRange("onReleaseMultiplier", 80, 1, 1200);

    /**
     * Unlike the durability entries this range starts at 0, and its value lands in maxDuration
     * rather than a field named after the key.
     */
    private static final ForgeConfigSpec.IntValue SMOKING_MAX_DURATION = BUILDER
            .comment("The amount of time in ticks you can keep using a Magic Tube")
            .defineInRange("smokingMaxDuration", 100, 0, 1200);

    /**
     * Every durability entry shares the range 1 to 100000; this one defaults far higher, at 1200.
     */
    private static final ForgeConfigSpec.IntValue BIG_MAGIC_TUBE_DURABILITY = BUILDER
            .comment("Max durability of Big Magic Tube")
            .defineInRange("bigMagicTubeDurability", 1200, 1, 100000);

    /**
     * Most plain tubes default to 300 and their gold variants to 400; the entries that differ are
     * marked below.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_DURABILITY = BUILDER
            .comment("Max durability of Magic Tube")
            .defineInRange("magicTubeDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Gold Magic Tube")
            .defineInRange("magicTubeGoldDurability", 400, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_FIRE_RESISTANCE_DURABILITY = BUILDER
            .comment("Max durability of Fire Resistance Magic Tube")
            .defineInRange("magicTubeFireResistanceDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_FIRE_RESISTANCE_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Fire Resistance Gold Magic Tube")
            .defineInRange("magicTubeFireResistanceGoldDurability", 400, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_AGILITY_DURABILITY = BUILDER
            .comment("Max durability of Agility Magic Tube")
            .defineInRange("magicTubeAgilityDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_AGILITY_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Agility Gold Magic Tube")
            .defineInRange("magicTubeAgilityGoldDurability", 400, 1, 100000);

    /**
     * Lower defaults than the usual pair: 50 for the plain tube and 60 for the gold one.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_GOLDEN_DURABILITY = BUILDER
            .comment("Max durability of Golden Magic Tube")
            .defineInRange("magicTubeGoldenDurability", 50, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_GOLDEN_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Golden Gold Magic Tube")
            .defineInRange("magicTubeGoldenGoldDurability", 60, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_HARD_DURABILITY = BUILDER
            .comment("Max durability of Hard Magic Tube")
            .defineInRange("magicTubeHardDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_HARD_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Hard Gold Magic Tube")
            .defineInRange("magicTubeHardGoldDurability", 400, 1, 100000);

    /**
     * The smallest defaults in the file: 15, and 20 for the gold variant.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_INSTANT_HEALING_DURABILITY = BUILDER
            .comment("Max durability of Instant Healing Magic Tube")
            .defineInRange("magicTubeInstantHealingDurability", 15, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_INSTANT_HEALING_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Instant Healing Gold Magic Tube")
            .defineInRange("magicTubeInstantHealingGoldDurability", 20, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_INVISIBILITY_DURABILITY = BUILDER
            .comment("Max durability of Invisibility Magic Tube")
            .defineInRange("magicTubeInvisibilityDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_INVISIBILITY_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Invisibility Gold Magic Tube")
            .defineInRange("magicTubeInvisibilityGoldDurability", 400, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_NIGHT_VISION_DURABILITY = BUILDER
            .comment("Max durability of Night Vision Magic Tube")
            .defineInRange("magicTubeNightVisionDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_NIGHT_VISION_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Night Vision Gold Magic Tube")
            .defineInRange("magicTubeNightVisionGoldDurability", 400, 1, 100000);

    /**
     * Defaults 30, and 45 for the gold variant, well below the usual 300 and 400.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_REGEN_DURABILITY = BUILDER
            .comment("Max durability of Regen Magic Tube")
            .defineInRange("magicTubeRegenDurability", 30, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_REGEN_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Regen Gold Magic Tube")
            .defineInRange("magicTubeRegenGoldDurability", 45, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_SPEED_DURABILITY = BUILDER
            .comment("Max durability of Speed Magic Tube")
            .defineInRange("magicTubeSpeedDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_SPEED_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Speed Gold Magic Tube")
            .defineInRange("magicTubeSpeedGoldDurability", 400, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_STRENGTH_DURABILITY = BUILDER
            .comment("Max durability of Strength Magic Tube")
            .defineInRange("magicTubeStrengthDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_STRENGTH_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Strength Gold Magic Tube")
            .defineInRange("magicTubeStrengthGoldDurability", 400, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_WATER_BREATHING_DURABILITY = BUILDER
            .comment("Max durability of Water Breathing Magic Tube")
            .defineInRange("magicTubeWaterBreathingDurability", 300, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_WATER_BREATHING_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Water Breathing Gold Magic Tube")
            .defineInRange("magicTubeWaterBreathingGoldDurability", 400, 1, 100000);

    /**
     * Defaults 250 and 375; IronsSpellsCompat reads these fields through suppliers while also
     * passing fixed numbers of 300 and 400 to m_41503_.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_MANA_DURABILITY = BUILDER
            .comment("Max durability of Mana Magic Tube")
            .defineInRange("magicTubeManaDurability", 250, 1, 100000);

    private static final ForgeConfigSpec.IntValue MAGIC_TUBE_MANA_GOLD_DURABILITY = BUILDER
            .comment("Max durability of Mana Gold Magic Tube")
            .defineInRange("magicTubeManaGoldDurability", 375, 1, 100000);

    /**
     * The default is the float literal 0.2f widened to double, so the stored default is about
     * 0.20000000298 rather than exactly 0.2. Read as a per-tick amount, as the description states,
     * 20 ticks at that rate add about 4 mana; the range allows 0 up to 1 per tick.
     */
    private static final ForgeConfigSpec.DoubleValue MAGIC_TUBE_MANA_REGENERATION_RATE = BUILDER
            .comment("Amount of mana a Mana Magic Tube regenerates each tick. ")
            .defineInRange("magicTubeManaRegenerationRate", 0.2f, 0.0d, 1.0d);


    /**
     * Must stay after every define call, because an entry defined on the builder after build would
     * not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    // Public static fields for access
    public static int onReleaseMultiplier;
    /**
     * Like every field below, this is written only by onLoad, so it reads 0 before the first
     * config event and afterwards holds the value from the latest load or reload.
     */
    public static int maxDuration;
    public static int bigMagicTubeDurability;
    public static int magicTubeDurability;
    public static int magicTubeGoldDurability;
    public static int magicTubeFireResistanceDurability;
    public static int magicTubeFireResistanceGoldDurability;
    public static int magicTubeAgilityDurability;
    public static int magicTubeAgilityGoldDurability;
    public static int magicTubeGoldenDurability;
    public static int magicTubeGoldenGoldDurability;
    public static int magicTubeHardDurability;
    public static int magicTubeHardGoldDurability;
    public static int magicTubeInstantHealingDurability;
    public static int magicTubeInstantHealingGoldDurability;
    public static int magicTubeInvisibilityDurability;
    public static int magicTubeInvisibilityGoldDurability;
    public static int magicTubeNightVisionDurability;
    public static int magicTubeNightVisionGoldDurability;
    public static int magicTubeRegenDurability;
    public static int magicTubeRegenGoldDurability;
    public static int magicTubeSpeedDurability;
    public static int magicTubeSpeedGoldDurability;
    public static int magicTubeStrengthDurability;
    public static int magicTubeStrengthGoldDurability;
    public static int magicTubeWaterBreathingDurability;
    public static int magicTubeWaterBreathingGoldDurability;
    public static int magicTubeManaDurability;
    public static int magicTubeManaGoldDurability;
    /**
     * The only non-integer setting, kept as double to match the spec's DoubleValue.
     */
    public static double magicTubeManaRegenerationRate;

    /**
     * Subscribing to the base ModConfigEvent delivers both the initial loading event and later
     * reloading events, so edits to the file that trigger a reload are copied into the fields
     * again.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        // The identity check against SPEC ignores events for any other ModConfig, so only this
        // spec's values are read here.
        if (event.getConfig().getSpec() == SPEC) {
            // All values are copied in one pass, so after each event every field reflects the same
            // state of the config file.
            onReleaseMultiplier = ON_RELEASE_MULTIPLIER.get();
            maxDuration = SMOKING_MAX_DURATION.get();
            bigMagicTubeDurability = BIG_MAGIC_TUBE_DURABILITY.get();
            magicTubeDurability = MAGIC_TUBE_DURABILITY.get();
            magicTubeGoldDurability = MAGIC_TUBE_GOLD_DURABILITY.get();
            magicTubeFireResistanceDurability = MAGIC_TUBE_FIRE_RESISTANCE_DURABILITY.get();
            magicTubeFireResistanceGoldDurability = MAGIC_TUBE_FIRE_RESISTANCE_GOLD_DURABILITY.get();
            magicTubeAgilityDurability = MAGIC_TUBE_AGILITY_DURABILITY.get();
            magicTubeAgilityGoldDurability = MAGIC_TUBE_AGILITY_GOLD_DURABILITY.get();
            magicTubeGoldenDurability = MAGIC_TUBE_GOLDEN_DURABILITY.get();
            magicTubeGoldenGoldDurability = MAGIC_TUBE_GOLDEN_GOLD_DURABILITY.get();
            magicTubeHardDurability = MAGIC_TUBE_HARD_DURABILITY.get();
            magicTubeHardGoldDurability = MAGIC_TUBE_HARD_GOLD_DURABILITY.get();
            magicTubeInstantHealingDurability = MAGIC_TUBE_INSTANT_HEALING_DURABILITY.get();
            magicTubeInstantHealingGoldDurability = MAGIC_TUBE_INSTANT_HEALING_GOLD_DURABILITY.get();
            magicTubeInvisibilityDurability = MAGIC_TUBE_INVISIBILITY_DURABILITY.get();
            magicTubeInvisibilityGoldDurability = MAGIC_TUBE_INVISIBILITY_GOLD_DURABILITY.get();
            magicTubeNightVisionDurability = MAGIC_TUBE_NIGHT_VISION_DURABILITY.get();
            magicTubeNightVisionGoldDurability = MAGIC_TUBE_NIGHT_VISION_GOLD_DURABILITY.get();
            magicTubeRegenDurability = MAGIC_TUBE_REGEN_DURABILITY.get();
            magicTubeRegenGoldDurability = MAGIC_TUBE_REGEN_GOLD_DURABILITY.get();
            magicTubeSpeedDurability = MAGIC_TUBE_SPEED_DURABILITY.get();
            magicTubeSpeedGoldDurability = MAGIC_TUBE_SPEED_GOLD_DURABILITY.get();
            magicTubeStrengthDurability = MAGIC_TUBE_STRENGTH_DURABILITY.get();
            magicTubeStrengthGoldDurability = MAGIC_TUBE_STRENGTH_GOLD_DURABILITY.get();
            magicTubeWaterBreathingDurability = MAGIC_TUBE_WATER_BREATHING_DURABILITY.get();
            magicTubeWaterBreathingGoldDurability = MAGIC_TUBE_WATER_BREATHING_GOLD_DURABILITY.get();
            magicTubeManaDurability = MAGIC_TUBE_MANA_DURABILITY.get();
            magicTubeManaGoldDurability = MAGIC_TUBE_MANA_GOLD_DURABILITY.get();
            // DoubleValue.get returns a boxed Double, which is unboxed into the primitive field.
            magicTubeManaRegenerationRate = MAGIC_TUBE_MANA_REGENERATION_RATE.get();
        }
    }
}
