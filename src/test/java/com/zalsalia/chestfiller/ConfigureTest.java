/*
 * Drives the Configure screen from an open chest: ids are added by typing and pressing Add, and
 * the rendered text lines are checked. One test covers trimming, a refused id, removal, the
 * slider, and Done writing the settings file before restoring the chest screen. The other follows
 * the page label as the list grows to 10 and then 17 ids.
 */
package com.zalsalia.chestfiller;

import static example.ChestFillerExample.open;
import static example.ChestFillerExample.press;
import static example.ChestFillerExample.render;
import static example.ChestFillerExample.start;
import static example.ChestFillerExample.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1707;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigureTest {
    private static final Path SETTINGS = Path.of("config", "chestfiller.json");
    private class_310 client;
    private class_465<?> chest;

    @BeforeEach
    void openConfigureWithNoBlockedIds() throws Exception {
        // The config is shared across tests in the JVM, so blocked ids left by another test are
        // removed first; the other settings are not reset here.
        ChestFillerConfig.get().blockedItems().forEach(ChestFillerConfig.get()::removeBlockedItem);
        client = start(true);
        chest = open(client, new class_1707(1, 3), new class_1707(1, 3));
        press(chest, "Configure");
    }

    private void add(String id) {
        type(client.currentScreen, id);
        press(client.currentScreen, "Add");
    }

    private void assertShows(String text) {
        List<String> lines = render(client.currentScreen);
        assertTrue(lines.contains(text), lines::toString);
    }

    @Test
    void addRemoveAndDoneSavesAndReturns() throws Exception {
        class_437 screen = client.currentScreen;
        assertInstanceOf(ChestFillerConfigScreen.class, screen);
        // The surrounding spaces are expected to be trimmed, since the list shows the bare id.
        add(" minecraft:diamond ");
        assertShows("- minecraft:diamond");
        add("minecraft:emerald");
        // This id is expected to be refused with a message rather than added.
        assertShows("Could not add item id: minecraft:emerald");
        add("minecraft:stone");
        press(screen, "Remove");
        assertShows("Removed from blacklist: minecraft:stone");
        // Every slider is moved to 0.5, and Done is expected to save that as a fill percent of 50.
        Screens.getButtons(screen).stream().filter(class_357.class::isInstance).forEach(slider -> ((class_357) slider).setValue(0.5));

        // Deleting the file first means the read below sees only what Done wrote.
        Files.deleteIfExists(SETTINGS);
        press(screen, "Done");
        // Done must restore the same chest screen object, not a new one.
        assertSame(chest, client.currentScreen);
        JsonObject saved = JsonParser.parseString(Files.readString(SETTINGS)).getAsJsonObject();
        assertEquals(50, saved.get("fillPercent").getAsInt());
        // Only diamond is left, because emerald was refused and stone removed.
        assertEquals("[\"minecraft:diamond\"]", saved.get("blockedItems").toString());
    }

    @Test
    void pageLabelNamesThePageTheListShows() {
        // An empty list still reports one page.
        assertShows("Page 1/1");
        // The first registry entry is skipped and the next 17 ids are taken, so this needs at
        // least 18 registered items.
        List<String> ids = class_7923.field_41178.method_10220().skip(1)
            .map(item -> class_7923.field_41178.method_10221(item).toString()).limit(17).toList();
        ids.subList(0, 10).forEach(this::add);
        assertShows("Page 1/2");
        press(client.currentScreen, "Next");
        assertShows("Page 2/2");

        // The label is checked only after Prev, which shows the page count for the new total of 17
        // ids.
        ids.subList(10, 17).forEach(this::add);
        press(client.currentScreen, "Prev");
        assertShows("Page 1/3");
        press(client.currentScreen, "Next");
        assertShows("Page 2/3");
        press(client.currentScreen, "Next");
        assertShows("Page 3/3");
        press(client.currentScreen, "Prev");
        assertShows("Page 1/3");
    }
}
