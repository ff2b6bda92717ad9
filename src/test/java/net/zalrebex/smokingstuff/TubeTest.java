/*
 * Starts the host without extra mods but with a config file that overrides several values, then
 * exercises the tube and pipe items. It checks the effects given while smoking, on release and at
 * full duration, and the durability and duration taken from the config. It also checks the
 * particle ring on release, tooltips, the model, texture and animation files, and the animation
 * each stack's controller picks. It then checks the vertices drawn in first person and that mana
 * code does nothing without the spell mod. The use and release helpers drive players and capture
 * particles, while render, stageOf and animationOf capture drawn vertices and animation stages.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import examplehost.ExampleHost;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.setup.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalrebex.smokingstuff.compat.ModCompat;
import net.zalrebex.smokingstuff.item.ModItems;
import net.zalrebex.smokingstuff.item.client.MagicTubeItemModel;
import net.zalrebex.smokingstuff.item.custom.MagicTubeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.RawAnimation;

/** Smoking the tubes and pipes, their durability, tooltips, GeckoLib files and rendering; without Iron's Spells. */
class TubeTest {
    /**
     * Set once in start and shared by every test, so particles, sounds and players accumulate in
     * one host.
     */
    static ExampleHost host;

    @BeforeAll
    static void start(@TempDir Path gameDir) throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        // The file is written before the host starts so its values take effect: multiplier 2, max
        // duration 60, and durabilities for the strength and regen tubes.
        Files.writeString(gameDir.resolve("config/smokingstuff-common.toml"), "onReleaseMultiplier = 2\nsmokingMaxDuration = 60\n"
                + "magicTubeStrengthDurability = 20\nmagicTubeRegenDurability = 5\nmagicTubeRegenGoldDurability = 5\n");
        host = ExampleHost.start(gameDir, Set.of());
    }

    /** A fresh stack of the item in the player's main hand, used for the given ticks as the game does. */
    static ItemStack use(ServerPlayer player, RegistryObject<Item> item, int ticks) {
        ItemStack stack = new ItemStack(item.get());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The stack must be in the hand before m_41682_, and the same stack object is returned so
        // callers can inspect it after the ticks.
        stack.m_41682_(host.level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
        return stack;
    }

    /**
     * Returns only the particles added by m_21253_: the size is recorded before the call, and the
     * slice after it is taken.
     */
    static List<Level.Particle> release(ServerPlayer player) {
        int before = host.level.particles.size();
        player.m_21253_();
        // List.copyOf detaches the slice from host.level.particles, which later calls keep
        // appending to.
        return List.copyOf(host.level.particles.subList(before, host.level.particles.size()));
    }

    @Test
    void speedTubeUsedThenReleased() {
        ServerPlayer player = host.newPlayer();
        ItemStack stack = use(player, ModItems.MAGIC_TUBE_SPEED, 35);
        // After 35 ticks, while still in use, the player already has f_19596_ with m_19557_ of 1.
        assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19557_());

        List<Level.Particle> smoke = release(player);
        MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
        // On release, m_19557_ becomes ticks used times the configured multiplier, 35 × 2 = 70, at
        // m_19564_ 0. The stack shows 35, one per tick, and the release spawns 4 × 3 = 12
        // particles.
        assertEquals(35 * 2, speed.m_19557_());
        assertEquals(0, speed.m_19564_());
        assertEquals(35, stack.m_41773_());
        assertEquals(4 * 3, smoke.size());
    }

    @Test
    void creativeTakesNoDamageGoldDoublesAndHardGivesBoth() {
        ServerPlayer creative = host.newPlayer();
        creative.setCreative(true);
        // The creative player's gold speed tube stays at 0 after 10 ticks, and the gold tube gives
        // m_19564_ 1 instead of the plain tube's 0.
        assertEquals(0, use(creative, ModItems.MAGIC_TUBE_SPEED_GOLD, 10).m_41773_());
        assertEquals(1, creative.m_21124_(MobEffects.f_19596_).m_19564_());

        ServerPlayer player = host.newPlayer();
        use(player, ModItems.MAGIC_TUBE_HARD, 1);
        // A single tick of the hard tube already puts both f_19604_ and f_19612_ on the player.
        assertTrue(player.m_21023_(MobEffects.f_19604_) && player.m_21023_(MobEffects.f_19612_));
    }

    @Test
    void usedToTheEnd() {
        ServerPlayer player = host.newPlayer();
        // The sound count is read first, so only sounds from this use are counted.
        int sounds = host.level.sounds.size();
        // 60 ticks equals the configured smokingMaxDuration, so the use runs to its end inside the
        // loop, with no release call.
        use(player, ModItems.MAGIC_TUBE_SPEED, 60);
        // Reaching the end gives the speed duration 60 × 2 = 120, adds f_19604_ for 200 and
        // f_19610_ for 60, and plays exactly one new sound.
        assertEquals(60 * 2, player.m_21124_(MobEffects.f_19596_).m_19557_());
        assertEquals(200, player.m_21124_(MobEffects.f_19604_).m_19557_());
        assertEquals(60, player.m_21124_(MobEffects.f_19610_).m_19557_());
        assertEquals(sounds + 1, host.level.sounds.size());

        for (RegistryObject<Item> item : List.of(ModItems.MAGIC_TUBE, ModItems.MAGIC_PIPE, ModItems.CLASSY_MAGIC_PIPE)) {
            ServerPlayer smoker = host.newPlayer();
            use(smoker, item, 60);
            // After a full use, the plain tube and both pipes give only f_19604_ and f_19610_; the
            // item id serves as the failure message.
            assertEquals(Set.of(MobEffects.f_19604_, MobEffects.f_19610_),
                    Set.copyOf(smoker.m_21220_().stream().map(MobEffectInstance::m_19544_).toList()), item.getId()::toString);
        }
    }

    @Test
    void durabilityAndDurationFromConfig() {
        ItemStack strength = new ItemStack(ModItems.MAGIC_TUBE_STRENGTH.get());
        // Strength durability and m_41779_ both come from the file, as 20 and 60; the two regen
        // tubes read 30 and 45.
        assertEquals(20, strength.m_41776_());
        assertEquals(60, strength.m_41779_());
        assertEquals(30, new ItemStack(ModItems.MAGIC_TUBE_REGEN.get()).m_41776_());
        assertEquals(45, new ItemStack(ModItems.MAGIC_TUBE_REGEN_GOLD.get()).m_41776_());

        ServerPlayer player = host.newPlayer();
        // m_41619_ is false after 19 ticks and true after 20 ticks on a fresh stack, matching the
        // durability of 20. m_5810_ runs on the player between the two uses.
        assertFalse(use(player, ModItems.MAGIC_TUBE_STRENGTH, 19).m_41619_());
        player.m_5810_();
        assertTrue(use(player, ModItems.MAGIC_TUBE_STRENGTH, 20).m_41619_());
    }

    @Test
    void pipeReleaseMakesRingAroundViewVector() {
        ServerPlayer player = host.newPlayer();
        // m_146922_ and m_146926_ tilt the view vector read below, so the ring is checked in a
        // plane that is not axis-aligned.
        player.m_146922_(30);
        player.m_146926_(-20);
        use(player, ModItems.MAGIC_PIPE, 15);
        List<Level.Particle> ring = release(player);
        // Releasing the pipe after 15 ticks spawns a ring of exactly 16 particles.
        assertEquals(16, ring.size());

        var view = player.m_20252_(1);
        // The radius grows with ticks used: 15 / 60 + 0.5 = 0.75 for 15 of the 60 configured
        // ticks.
        double radius = 15 / 60.0 + 0.5;
        for (Level.Particle p : ring) {
            // Each point is the player's position, 1.5 view vectors ahead and 1.8 up, plus an offset on the ring.
            double dx = p.x() - player.m_20185_() - 1.5 * view.f_82479_;
            double dy = p.y() - player.m_20186_() - 1.8 - 1.5 * view.f_82480_;
            double dz = p.z() - player.m_20189_() - 1.5 * view.f_82481_;
            assertEquals(radius, Math.sqrt(dx * dx + dy * dy + dz * dz), 1e-9);
            // A zero dot product with the view vector places every offset in the plane
            // perpendicular to the view.
            assertEquals(0, dx * view.f_82479_ + dy * view.f_82480_ + dz * view.f_82481_, 1e-9);
        }
    }

    @Test
    void tooltipsNameTheirEffect() {
        // The keys are the id part after magic_tube, with an empty key for the plain tube. Each
        // key is tried with and without _gold, so 24 tubes are checked.
        Map<String, String> effects = Map.ofEntries(Map.entry("", "None"), Map.entry("_speed", "Speed"),
                Map.entry("_agility", "Jump Boost"), Map.entry("_fire_resistance", "Fire Resistance"),
                Map.entry("_golden", "Absorption"), Map.entry("_hard", "Hunger"), Map.entry("_instant_healing", "Instant Healing"),
                Map.entry("_invisibility", "Invisibility"), Map.entry("_night_vision", "Night Vision"),
                Map.entry("_regen", "Regeneration"), Map.entry("_strength", "Strength"), Map.entry("_water_breathing", "Water Breathing"));
        effects.forEach((type, effect) -> {
            for (String gold : List.of("", "_gold")) {
                Item tube = ForgeRegistries.ITEMS.getValue(new ResourceLocation("smokingstuff", "magic_tube" + type + gold));
                List<Component> tooltip = new ArrayList<>();
                tube.m_7373_(new ItemStack(tube), host.level, tooltip, TooltipFlag.f_256752_);
                // Each tooltip must hold exactly one line naming the effect, with "None" for the
                // plain tube.
                assertEquals(List.of("Effect: " + effect), tooltip.stream().map(Component::getString).toList());
            }
        });
    }

    static InputStream resource(ResourceLocation location) {
        // Maps a ResourceLocation to its path under /assets on the classpath; getResourceAsStream
        // returns null when the file is absent, which the asserts below catch.
        return TubeTest.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + location.m_135815_());
    }

    @Test
    void modelNamesFilesThatExist() throws IOException {
        MagicTubeItemModel model = new MagicTubeItemModel();
        // Each value joins the model, texture and animation paths with the geo/ and animations/
        // folders and file suffixes stripped. The gold tube shares the plain tube's model, and the
        // big tube shares its animation.
        Map<RegistryObject<Item>, String> picks = Map.of(
                ModItems.MAGIC_TUBE, "magic_tube textures/item/magic_tube.png magic_tube",
                ModItems.MAGIC_TUBE_GOLD, "magic_tube textures/item/magic_tube_gold.png magic_tube",
                ModItems.BIG_MAGIC_TUBE, "big_magic_tube textures/item/big_magic_tube.png magic_tube",
                ModItems.MAGIC_PIPE, "magic_pipe textures/item/magic_pipe.png magic_pipe");
        picks.forEach((item, files) -> {
            MagicTubeItem tube = (MagicTubeItem) item.get();
            assertEquals(files, model.getModelResource(tube).m_135815_().replace("geo/", "").replace(".geo.json", "") + " "
                    + model.getTextureResource(tube).m_135815_() + " "
                    + model.getAnimationResource(tube).m_135815_().replace("animations/", "").replace(".animation.json", ""));
        });
        // Every MagicTubeItem in ModItems must have all three model files present, and its item
        // model JSON must name builtin/entity, which sends the item to a custom renderer.
        for (RegistryObject<Item> entry : ModItems.ITEMS.getEntries()) {
            if (entry.get() instanceof MagicTubeItem tube) {
                for (ResourceLocation file : List.of(model.getModelResource(tube), model.getTextureResource(tube), model.getAnimationResource(tube))) {
                    assertNotNull(resource(file), file::toString);
                }
                try (InputStream itemModel = resource(new ResourceLocation("smokingstuff", "models/item/" + entry.getId().m_135815_() + ".json"))) {
                    assertTrue(new String(itemModel.readAllBytes(), StandardCharsets.UTF_8).contains("\"builtin/entity\""));
                }
            }
        }
    }

    @Test
    void predicatePicksAnimationFromUseViewAndHand() {
        // A client player is installed on Minecraft's instance before any stack is rendered below.
        Minecraft.m_91087_().f_91074_ = new AbstractClientPlayer(host.clientLevel);
        MagicTubeItem tube = (MagicTubeItem) ModItems.MAGIC_TUBE_WATER_BREATHING.get();
        MagicTubeItemModel model = new MagicTubeItemModel();
        ServerPlayer player = host.newPlayer();
        ItemStack stack = new ItemStack(tube);
        // Each case holds: whether the tube is smoking, the display context, whether the stack is
        // in the main hand, and the expected animation suffix.
        Object[][] cases = {
                {false, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, true, "idle"},
                {false, ItemDisplayContext.FIRST_PERSON_LEFT_HAND, false, "idle_left"},
                {true, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, true, "smoke"},
                {true, ItemDisplayContext.FIRST_PERSON_LEFT_HAND, false, "smoke_left"},
                {true, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, true, "smoke_third"},
                {true, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, false, "smoke_third_left"}};
        for (Object[] c : cases) {
            boolean mainHand = (boolean) c[2];
            // The stack goes in one hand and the empty stack in the other, so only one hand holds
            // the tube.
            player.m_21008_(InteractionHand.MAIN_HAND, mainHand ? stack : ItemStack.f_41583_);
            player.m_21008_(InteractionHand.OFF_HAND, mainHand ? ItemStack.f_41583_ : stack);
            // m_6883_ runs with the main-hand flag first, then m_5929_ for smoking cases or
            // onStopUsing for the rest, both with 50.
            tube.m_6883_(stack, host.level, player, 0, mainHand);
            if ((boolean) c[0]) {
                tube.m_5929_(host.level, player, stack, 50);
            } else {
                tube.onStopUsing(stack, player, 50);
            }

            RawAnimation.Stage stage = animationOf(stack, (ItemDisplayContext) c[1]);
            assertEquals("animation.magic_tube." + c[3], stage.animationName());
            // Every picked animation loops, and both the tube and pipe models define that same
            // name as looping.
            assertEquals(Animation.LoopType.LOOP, stage.loopType());
            for (RegistryObject<Item> item : List.of(ModItems.MAGIC_TUBE, ModItems.MAGIC_PIPE)) {
                assertEquals(Animation.LoopType.LOOP, model.getAnimation((MagicTubeItem) item.get(), stage.animationName()).loopType());
            }
        }

        // Each stack keeps its own state: one player smokes in the main hand while another holds a
        // tube idle in the off hand.
        ServerPlayer holder = host.newPlayer();
        ItemStack held = new ItemStack(tube);
        holder.m_21008_(InteractionHand.OFF_HAND, held);
        // The second player uses its stack for one tick and the holder ticks once; rendering the
        // smoked stack must leave the held stack picking idle_left.
        ItemStack smoked = use(host.newPlayer(), ModItems.MAGIC_TUBE_WATER_BREATHING, 1);
        holder.m_8119_();
        render(smoked, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
        assertEquals("animation.magic_tube.idle_left", animationOf(held, ItemDisplayContext.THIRD_PERSON_LEFT_HAND).animationName());
        assertEquals("animation.magic_tube.smoke", stageOf(smoked).animationName());
    }

    /** Renders the stack, then the animation its own controller picked. */
    static RawAnimation.Stage animationOf(ItemStack stack, ItemDisplayContext context) {
        render(stack, context);
        return stageOf(stack);
    }

    /**
     * Reads the first stage of the current animation on the controller named "controller", from
     * the manager keyed by this stack's GeoItem id, so each stack's state is read separately.
     */
    static RawAnimation.Stage stageOf(ItemStack stack) {
        return ((MagicTubeItem) stack.m_41720_()).getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack))
                .getAnimationControllers().get("controller").getCurrentRawAnimation().getAnimationStages().get(0);
    }

    /** Renders the stack; each drawn vertex as "render type, texture, x, alpha". */
    static List<String> render(ItemStack stack, ItemDisplayContext context) {
        IClientItemExtensions[] extensions = new IClientItemExtensions[1];
        // initializeClient hands the extensions to a consumer; the one-element array captures them
        // so their custom renderer can be called.
        stack.m_41720_().initializeClient(e -> extensions[0] = e);
        BlockEntityWithoutLevelRenderer renderer = extensions[0].getCustomRenderer();
        List<String> drawn = new ArrayList<>();
        renderer.m_108829_(stack, context, new PoseStack(),
                type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> drawn.add(type.name() + " " + type.texture() + " " + x + " " + a),
                15728880, 0);
        return drawn;
    }

    @Test
    void firstPersonRenderDrawsArmsAndSleeves() {
        AbstractClientPlayer local = new AbstractClientPlayer(host.clientLevel);
        Minecraft.m_91087_().f_91074_ = local;
        // The spaces on both sides let this string sit between the render type and the x value of
        // each logged vertex.
        String skin = " minecraft:textures/entity/player/wide/steve.png ";
        // Each arm bone's pivot is 5 pixels out; the renderer nudges the arms 1 pixel back in.
        assertEquals(List.of("entity_solid" + skin + "0.25 1.0", "entity_translucent" + skin + "0.25 1.0",
                "entity_solid" + skin + "-0.25 1.0", "entity_translucent" + skin + "-0.25 1.0"),
                render(new ItemStack(ModItems.MAGIC_TUBE_GOLD.get()), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));

        local.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0));
        // With f_19609_ on the local player, all four pipe vertices in the left hand get alpha
        // 0.15; only the last field of each line is compared.
        assertEquals(Collections.nCopies(4, "0.15"), render(new ItemStack(ModItems.MAGIC_PIPE.get()), ItemDisplayContext.FIRST_PERSON_LEFT_HAND).stream()
                .map(v -> v.substring(v.lastIndexOf(' ') + 1)).toList());
        // The third-person context draws no vertices.
        assertEquals(List.of(), render(new ItemStack(ModItems.MAGIC_TUBE_GOLD.get()), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND));
    }

    @Test
    void manaTubesAbsentWithoutIronsSpells() {
        // Without irons_spellbooks in the mod set, the mana tube id is not registered.
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("smokingstuff", "magic_tube_mana")));
        ServerPlayer player = host.newPlayer();
        // restoreMana with 5 must leave mana at 0 and record no message.
        ModCompat.restoreMana(player, 5);
        assertEquals(0, MagicData.getPlayerMagicData(player).getMana());
        assertTrue(Messages.SENT.isEmpty());
    }
}
