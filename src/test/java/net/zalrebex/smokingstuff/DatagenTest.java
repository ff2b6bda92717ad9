/*
 * Runs the mod's data generation once, through the example host, into a temporary folder. The
 * tests then parse the written JSON and compare it with expected values: recipes, block loot
 * tables, block states, the crop's stage models and the flat item models of every crushed herb.
 * The last test checks that the committed generated resources match the fresh output byte for
 * byte.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import examplehost.ExampleHost;
import net.zalrebex.smokingstuff.item.ModItems;

/** Data generation through the mod as the example host loads it, into a temporary folder. */
class DatagenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() {
        ExampleHost.runData(out);
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static JsonElement json(String text) {
        // Lets expected JSON be written with single quotes inside Java strings. Any apostrophe
        // meant as text would be turned into a double quote too, so none of the expected values
        // use one.
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    private static JsonObject recipe(String name) throws IOException {
        return read("data/smokingstuff/recipes/" + name + ".json");
    }

    @Test
    void writesTheCraftingAndSmokingRecipes() throws IOException {
        // The block is a full 3 by 3 grid of herbs; the shapeless recipe that follows turns one
        // block back into 9 herbs, so the two recipes balance.
        JsonObject block = recipe("magical_herb_block");
        assertEquals(json("'minecraft:crafting_shaped'"), block.get("type"));
        assertEquals(json("['SSS','SSS','SSS']"), block.get("pattern"));
        assertEquals(json("{'S':{'item':'smokingstuff:magical_herb'}}"), block.get("key"));
        assertEquals(json("{'item':'smokingstuff:magical_herb_block'}"), block.get("result"));

        JsonObject back = recipe("magical_herb");
        assertEquals(json("'minecraft:crafting_shapeless'"), back.get("type"));
        assertEquals(json("[{'item':'smokingstuff:magical_herb_block'}]"), back.get("ingredients"));
        assertEquals(json("{'item':'smokingstuff:magical_herb','count':9}"), back.get("result"));

        assertEquals(json("[{'item':'minecraft:paper'},{'item':'minecraft:gold_nugget'}]"),
                recipe("gold_magic_paper").get("ingredients"));
        // A tag key, so any type of planks fits the S positions of the pattern.
        assertEquals(json("{'tag':'minecraft:planks'}"), recipe("magic_pipe").getAsJsonObject("key").get("S"));

        // The whole object is compared, so an extra, missing or renamed field fails. Cooking time
        // is 200 ticks and experience 0.1.
        assertEquals(json("{'type':'minecraft:smoking','group':'magical_herb','category':'food',"
                        + "'ingredient':{'item':'smokingstuff:magical_herb'},'result':'smokingstuff:dried_magical_herb',"
                        + "'experience':0.1,'cookingtime':200}"),
                recipe("dried_magical_herb_from_smoking_magical_herb"));
    }

    @Test
    void cropDropsTheHerbOnlyAtAgeFiveAndBlocksDropThemselves() throws IOException {
        JsonObject crop = read("data/smokingstuff/loot_tables/blocks/magical_herb_crop.json");
        JsonElement ripe = json("[{'condition':'minecraft:block_state_property','block':'smokingstuff:magical_herb_crop',"
                + "'properties':{'age':'5'}}]");
        // Only the first pool and its first entry are checked; that entry holds the herb or seeds
        // choice.
        JsonObject choice = crop.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals(json("'minecraft:alternatives'"), choice.get("type"));
        // An alternatives entry takes the first child whose conditions pass. The herb child,
        // conditioned on age 5, must therefore come first. At ages 0 to 4 its condition fails and
        // the unconditioned seeds child drops instead.
        JsonObject herb = choice.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject seeds = choice.getAsJsonArray("children").get(1).getAsJsonObject();
        assertEquals(json("'smokingstuff:magical_herb'"), herb.get("name"));
        assertEquals(ripe, herb.get("conditions"));
        assertEquals(json("'smokingstuff:magical_herb_seeds'"), seeds.get("name"));
        assertFalse(seeds.has("conditions"));

        // Both blocks use a single item entry named after the block itself.
        for (String block : List.of("magic_grinder", "magical_herb_block")) {
            JsonObject pool = read("data/smokingstuff/loot_tables/blocks/" + block + ".json").getAsJsonArray("pools").get(0).getAsJsonObject();
            assertEquals(json("[{'type':'minecraft:item','name':'smokingstuff:" + block + "'}]"), pool.get("entries"));
        }
    }

    @Test
    void writesBlockStatesAndFlatItemModels() throws IOException {
        JsonObject crop = read("assets/smokingstuff/blockstates/magical_herb_crop.json").getAsJsonObject("variants");
        // Exactly six variants, one for each age from 0 to 5, each pointing at its own stage
        // model.
        assertEquals(6, crop.size());
        for (int age = 0; age <= 5; age++) {
            assertEquals(json("{'model':'smokingstuff:block/magical_herb_crop_stage" + age + "'}"), crop.get("age=" + age));
        }
        assertEquals(json("{'parent':'minecraft:block/crop','render_type':'minecraft:cutout',"
                        + "'textures':{'crop':'smokingstuff:block/magical_herb_crop_stage5'}}"),
                read("assets/smokingstuff/models/block/magical_herb_crop_stage5.json"));

        // One model turned about the y axis: north unturned, then east 90, south 180 and west 270
        // degrees.
        assertEquals(json("{'facing=north':{'model':'smokingstuff:block/magic_grinder'},"
                        + "'facing=east':{'model':'smokingstuff:block/magic_grinder','y':90},"
                        + "'facing=south':{'model':'smokingstuff:block/magic_grinder','y':180},"
                        + "'facing=west':{'model':'smokingstuff:block/magic_grinder','y':270}}"),
                read("assets/smokingstuff/blockstates/magic_grinder.json").get("variants"));

        // Names come from the registered items, so a crushed herb added to ModItems must also get
        // a generated model; there are 12 now.
        List<String> crushed = ModItems.ITEMS.getEntries().stream().map(item -> item.getId().m_135815_())
                .filter(name -> name.startsWith("crushed_magical_herb")).toList();
        assertEquals(12, crushed.size());
        for (String name : crushed) {
            assertEquals(json("{'parent':'minecraft:item/generated','textures':{'layer0':'smokingstuff:item/" + name + "'}}"),
                    read("assets/smokingstuff/models/item/" + name + ".json"));
        }
    }

    /** The committed src/generated/resources must be exactly what the data command writes. */
    @Test
    void committedGeneratedResourcesAreUpToDate() throws IOException {
        // A relative path, so the test has to run with the project folder as the working
        // directory.
        Path committed = Path.of("src/generated/resources");
        // The file lists are compared first, so a missing or extra file fails with both lists
        // shown before any bytes are read.
        assertEquals(files(out), files(committed));
        for (Path file : files(out)) {
            assertArrayEquals(Files.readAllBytes(out.resolve(file)), Files.readAllBytes(committed.resolve(file)), file.toString());
        }
    }

    private static List<Path> files(Path root) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            // Relativizing and sorting make both lists comparable whatever the root or the walk
            // order.
            return walk.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }
}
