/*
 * Holds one shared set of client fill settings, loaded from chestfiller.json in the config
 * directory when the class initializes. The setters change only memory, and save writes a JSON
 * snapshot through StoredConfig. Loading replays the stored values through the same setters, so
 * clamping and id validation also apply to values from the file.
 */
package com.zalsalia.chestfiller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class ChestFillerConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
        .getConfigDir()
        .resolve("chestfiller.json");

    private static final ChestFillerConfig INSTANCE = loadInternal();

    private int fillPercent = 80;
    private boolean survivalOnly = false;
    /**
     * The insertion-ordered set keeps ids unique and in the order they were added, which is the
     * order used by blockedItemsCsv and the saved file.
     */
    private final LinkedHashSet<String> blockedItems = new LinkedHashSet<>();

    public static ChestFillerConfig get() {
        return INSTANCE;
    }

    public int fillPercent() {
        return fillPercent;
    }

    public void setFillPercent(int fillPercent) {
        this.fillPercent = class_3532.method_15340(fillPercent, 0, 100);
    }

    public boolean survivalOnly() {
        return survivalOnly;
    }

    public void setSurvivalOnly(boolean survivalOnly) {
        this.survivalOnly = survivalOnly;
    }

    public Set<String> blockedItems() {
        // Returns an unmodifiable copy whose iteration order, unlike the backing set's, is
        // unspecified.
        return Set.copyOf(blockedItems);
    }

    /**
     * Only ids that parse and are present in field_41178 are stored, in toString form. A duplicate
     * also returns false, because add reports that nothing changed.
     */
    public boolean addBlockedItem(String itemId) {
        class_2960 identifier = class_2960.method_12829(itemId);
        if (identifier == null || !class_7923.field_41178.method_10250(identifier)) {
            return false;
        }

        return blockedItems.add(identifier.toString());
    }

    public boolean removeBlockedItem(String itemId) {
        // The id is parsed the same way as in addBlockedItem so that the stored string matches; no
        // registry check is needed to remove it.
        class_2960 identifier = class_2960.method_12829(itemId);
        if (identifier == null) {
            return false;
        }

        return blockedItems.remove(identifier.toString());
    }

    public String blockedItemsCsv() {
        return String.join(",", blockedItems);
    }

    public void save() {
        StoredConfig stored = new StoredConfig();
        stored.fillPercent = fillPercent;
        stored.survivalOnly = survivalOnly;
        // The live set is handed over without copying; it is serialized within this call.
        stored.blockedItems = blockedItems;

        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(stored));
        } catch (IOException e) {
            ChestFiller.LOGGER.warn("Failed to save ChestFiller config", e);
        }
    }

    /**
     * A missing file, empty JSON (fromJson returns null), or an I/O or syntax error all leave the
     * defaults in place. Stored ids go through addBlockedItem, so unparsable or unregistered ids
     * are dropped on load.
     */
    private static ChestFillerConfig loadInternal() {
        ChestFillerConfig config = new ChestFillerConfig();
        if (!Files.exists(CONFIG_PATH)) {
            return config;
        }

        try {
            StoredConfig stored = GSON.fromJson(Files.readString(CONFIG_PATH), StoredConfig.class);
            if (stored == null) {
                return config;
            }

            config.setFillPercent(stored.fillPercent);
            config.setSurvivalOnly(stored.survivalOnly);

            if (stored.blockedItems != null) {
                for (String itemId : stored.blockedItems) {
                    config.addBlockedItem(itemId);
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            ChestFiller.LOGGER.warn("Failed to load ChestFiller config, using defaults", e);
        }

        return config;
    }

    @Environment(EnvType.CLIENT)
    private static final class StoredConfig {
        /**
         * Gson builds this class through its no-arg constructor, so any key missing from the file
         * keeps these defaults.
         */
        int fillPercent = 80;
        boolean survivalOnly = false;
        Set<String> blockedItems = Set.of();
    }
}
