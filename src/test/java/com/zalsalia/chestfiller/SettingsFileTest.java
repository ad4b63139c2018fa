/*
 * Writes a settings file, then expects get to clamp a fill percent of 250 to 100, keep
 * survival-only on, and keep only minecraft:stone out of the three listed ids.
 */
package com.zalsalia.chestfiller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;

class SettingsFileTest {
    @Test
    void settingsWrittenBeforeFirstUseAreRead() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "chestfiller.json"),
            "{\"fillPercent\": 250, \"survivalOnly\": true, \"blockedItems\": [\"minecraft:stone\", \"minecraft:emerald\", \"Not An Id!\"]}");
        ChestFillerConfig config = ChestFillerConfig.get();
        assertEquals(100, config.fillPercent());
        assertTrue(config.survivalOnly());
        assertEquals(Set.of("minecraft:stone"), config.blockedItems());
    }
}
