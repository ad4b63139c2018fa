/*
 * Writes a cut-off JSON settings file, then reads the settings through ChestFillerConfig.get and
 * expects the defaults: 80 percent, survival-only off, no blocked ids.
 */
package com.zalsalia.chestfiller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BrokenSettingsFileTest {
    @Test
    void brokenSettingsFileGivesTheDefaults() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "chestfiller.json"), "{\"fillPercent\": 10, \"blockedItems\": [");
        ChestFillerConfig config = ChestFillerConfig.get();
        assertEquals(80, config.fillPercent());
        assertFalse(config.survivalOnly());
        assertEquals(Set.of(), config.blockedItems());
    }
}
