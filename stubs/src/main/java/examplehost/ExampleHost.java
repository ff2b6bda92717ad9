// The example host: it does the game's part (Forge's mod loading, registries, config, recipes, trades,
// creative tabs and JEI) to start the mod found on the classpath. It is no part of the mod.
package examplehost;

import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.Registrations;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {
    /** The host is a game with a client, so client-only subscribers load too. */
    private static final Dist DIST = Dist.CLIENT;
    private static final List<String> VANILLA = List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.npc.VillagerProfession",
            "net.minecraft.world.item.crafting.RecipeSerializer");
    private static ExampleHost started;

    public final String modId;
    public final Object mod;
    public final RecipeManager recipes = new RecipeManager();
    public final ServerLevel level = new ServerLevel(recipes);
    public final ClientLevel clientLevel = new ClientLevel(recipes);
    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<ItemStack>> creativeTabs = new LinkedHashMap<>();
    /** What the JEI plugins registered, when JEI counts as loaded. */
    public final Registrations jei = new Registrations();

    private ExampleHost(Path gameDir, Set<String> otherMods) throws Exception {
        ModList.get().setLoaded(otherMods);
        for (String vanilla : VANILLA) {
            Class.forName(vanilla);
        }
        List<Class<?>> classes = modClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        this.modId = modClass.getAnnotation(Mod.class).value();
        Set<String> loaded = new HashSet<>(otherMods);
        loaded.add(modId);
        ModList.get().setLoaded(loaded);

        if (otherMods.contains("irons_spellbooks")) {
            io.redspace.ironsspellbooks.registries.MobEffectRegistry.register(modBus);
        }
        ModLoadingContext.get().activeModId = modId;
        this.mod = modClass.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL.values())) {
            modBus.post(new RegisterEvent(registry));
        }
        // Every config, server type included, is read from config/ here at start, while Forge
        // reads server configs from the world's serverconfig folder when a server starts.
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            // A file that is absent is not created here, whereas Forge writes one filled with the
            // spec's defaults.
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config.getSpec().setConfig(new TomlParser().parse(reader));
                }
            }
            modBus.post(new ModConfigEvent.Loading(config));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());

        Minecraft.m_91087_().f_91073_ = clientLevel;
        loadRecipes();
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> byLevel = new Int2ObjectOpenHashMap<>();
            for (int villagerLevel = 1; villagerLevel <= 5; villagerLevel++) {
                // The lists start empty, so only trades the mod adds appear, while Forge fills
                // them with the vanilla trades of that profession and level before posting the
                // event.
                byLevel.put(villagerLevel, new ArrayList<>());
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
            trades.put(profession, byLevel);
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        tabs.getKeys().forEach(id -> creativeTabs.put(id, tabs.getValue(id).buildContents()));
        if (ModList.get().isLoaded("jei")) {
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(JeiPlugin.class)) {
                    // Each plugin gets just these three calls back to back, while JEI runs each
                    // hook across all plugins before moving on to the next and calls further hooks
                    // too.
                    IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
                    plugin.registerCategories(jei);
                    plugin.registerRecipes(jei);
                    plugin.registerGuiHandlers(jei);
                }
            }
        }
    }

    /** Starts the mod once per run, as a game start does; the game folder holds config/. */
    public static synchronized ExampleHost start(Path gameDir, Set<String> otherMods) {
        if (started == null) {
            try {
                started = new ExampleHost(gameDir, otherMods);
            } catch (Exception e) {
                throw new IllegalStateException("The mod failed to start", e);
            }
        }
        return started;
    }

    /** A survival player standing in the server level. */
    public ServerPlayer newPlayer() {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        return player;
    }

    /** The folder or jar that holds the mod's classes and resources: the one with META-INF/mods.toml. */
    public static Path modRoot() throws IOException {
        URI uri = URI.create(ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml").toString()
                .replace("META-INF/mods.toml", ""));
        if (!uri.getScheme().equals("jar")) {
            return Paths.get(uri);
        }
        try {
            return FileSystems.getFileSystem(uri).getPath("/");
        } catch (FileSystemNotFoundException e) {
            return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
        }
    }

    private static List<Class<?>> modClasses() throws IOException, ClassNotFoundException {
        Path root = modRoot();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ExampleHost.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Every data/<ns>/recipes/<path>.json, through the serializer registered under its "type"; others are skipped. */
    private void loadRecipes() throws IOException {
        Path data = modRoot().resolve("data");
        if (!Files.isDirectory(data)) {
            return;
        }
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = data.relativize(file);
                if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipes")) {
                    continue;
                }
                String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - ".json".length()));
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                // A conditions key is not evaluated here, while Forge skips a recipe whose
                // conditions fail before its serializer sees it.
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (serializer != null) {
                    recipes.add(serializer.m_6729_(id, json));
                }
            }
        }
    }

    /** Data mode: starts the mod, posts GatherDataEvent (server and client) and runs the providers it added, writing under out. */
    public static void runData(Path out) {
        ExampleHost host = start(Paths.get("."), Set.of());
        DataGenerator generator = new DataGenerator(out);
        host.modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(true), true, true));
        generator.m_123917_();
    }

    /** Usage: [--mods jei,irons_spellbooks] [game folder] | --data <output folder>. Prints what the mod registered and what came back. */
    public static void main(String[] args) {
        Set<String> mods = new HashSet<>();
        Path gameDir = Paths.get(".");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--data")) {
                runData(Paths.get(args[++i]));
                return;
            } else if (args[i].equals("--mods")) {
                mods.addAll(Arrays.asList(args[++i].split(",")));
            } else {
                gameDir = Paths.get(args[i]);
            }
        }
        ExampleHost host = start(gameDir, mods);
        System.out.println("Started " + host.modId + ", other mods loaded: " + mods);
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL.values()) {
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(host.modId)).map(Object::toString).toList();
            if (!ids.isEmpty()) {
                System.out.println("Registry " + registry.getRegistryKey().m_135782_() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            System.out.println("Config " + config.getFileName() + ":");
            config.getSpec().getValues().forEach(v -> System.out.println("  " + v.getPath() + " = " + v.get()));
        }
        Map<ResourceLocation, List<String>> byType = new LinkedHashMap<>();
        host.recipes.all().forEach(r -> byType.computeIfAbsent(ForgeRegistries.RECIPE_SERIALIZERS.getKey(r.m_7707_()), k -> new ArrayList<>())
                .add(r.m_6423_().toString()));
        byType.forEach((type, ids) -> System.out.println("Recipes " + type + " (" + ids.size() + "): " + String.join(", ", ids)));
        host.trades.forEach((profession, byLevel) -> byLevel.int2ObjectEntrySet().stream()
                .filter(e -> !e.getValue().isEmpty()).sorted((a, b) -> a.getIntKey() - b.getIntKey())
                .forEach(e -> e.getValue().forEach(listing -> System.out.println("Trade " + profession + " level " + e.getIntKey() + ": "
                        + listing.m_213663_(null, null)))));
        host.creativeTabs.forEach((id, entries) -> System.out.println("Creative tab " + id + " (" + entries.size() + "): " + entries));
        host.jei.describe().forEach(System.out::println);
    }
}
