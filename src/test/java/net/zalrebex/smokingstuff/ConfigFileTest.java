/*
 * Checks how the common config file is read at startup. A TOML file is written into the game
 * folder's config directory before the example host starts. Afterwards the static fields of
 * ModConfigs hold the values the spec accepted, and each rejected or absent entry reads as its
 * default.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import examplehost.ExampleHost;
import net.zalrebex.smokingstuff.config.ModConfigs;

/** Starting the mod with a config file in the game folder. */
class ConfigFileTest {
    @Test
    void takesValuesInRangeAndDefaultsForTheRest(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/smokingstuff-common.toml"), """
                onReleaseMultiplier = 2
                smokingMaxDuration = 1201
                magicTubeDurability = 0
                magicTubeSpeedDurability = 50
                magicTubeRegenDurability = "many"
                magicTubeManaRegenerationRate = 0.5
                magicTubeManaDurability = 2.5
                """);

        // Starting after the file exists matters, since the values are read from it during
        // startup.
        ExampleHost.start(gameDir, Set.of());

        assertEquals(2, ModConfigs.onReleaseMultiplier);
        assertEquals(50, ModConfigs.magicTubeSpeedDurability);
        assertEquals(0.5, ModConfigs.magicTubeManaRegenerationRate);
        // The file's smokingMaxDuration feeds the maxDuration field. 1201, 0, the text "many" and
        // 2.5 are all rejected, so those four fields read as defaults, as does
        // magicTubeSpeedGoldDurability, which the file leaves out.
        assertEquals(100, ModConfigs.maxDuration);
        assertEquals(300, ModConfigs.magicTubeDurability);
        assertEquals(30, ModConfigs.magicTubeRegenDurability);
        assertEquals(250, ModConfigs.magicTubeManaDurability);
        assertEquals(400, ModConfigs.magicTubeSpeedGoldDurability);
    }
}
