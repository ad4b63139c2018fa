/*
 * Exercises Random Fill end to end. Each test resets the shared config to 80 percent,
 * survival-only off and no blocked ids. It then opens a 3-row chest and keeps its server handler,
 * presses the button, ticks the server and reads the ids in the 27 container slots. The tests
 * cover the filled count and stack sizes, untouched inventory slots, the server's refusals, the
 * item filters, and a payload sent directly with a percent above 100.
 */
package com.zalsalia.chestfiller;

import static example.ChestFillerExample.open;
import static example.ChestFillerExample.press;
import static example.ChestFillerExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RandomFillTest {
    /**
     * A singleton, so the settings here carry over into the other test classes in the same JVM.
     */
    private final ChestFillerConfig config = ChestFillerConfig.get();
    /**
     * A marker stack; assertSame checks identity, so a slot passes only while it still holds this
     * exact object.
     */
    private final class_1799 stone = new class_1799(class_7923.field_41178.get(class_2960.method_60655("minecraft", "stone")), 5);
    private class_310 client;
    private class_1707 chest;

    @BeforeEach
    void openChestWithDefaultSettings() throws Exception {
        config.setFillPercent(80);
        config.setSurvivalOnly(false);
        config.blockedItems().forEach(config::removeBlockedItem);
        client = start(true);
        chest = new class_1707(1, 3);
        open(client, new class_1707(1, 3), chest);
    }

    private void pressRandomFill() {
        press(client.currentScreen, "Random Fill");
        client.server.tick();
    }

    private static List<String> filledIds(class_1703 handler) {
        List<String> ids = new ArrayList<>();
        // Only the 27 container slots; the player's 36 inventory slots come after them.
        for (int i = 0; i < 27; i++) {
            class_1799 stack = handler.method_7611(i).method_7677();
            if (stack.method_7947() > 0) {
                ids.add(class_7923.field_41178.method_10221(stack.method_7909()).toString());
            }
        }
        return ids;
    }

    @Test
    void fillsTwentyTwoOfTwentySevenSlotsAndNoInventorySlot() {
        // Slot 30 is inventory slot 3 (27 + 3), so the fill must leave it alone.
        chest.method_7611(30).method_53512(stone);
        pressRandomFill();
        // 80 percent of 27 is 21.6; expecting 22 means that value is not truncated to 21.
        assertEquals(22, filledIds(chest).size());
        for (int i = 0; i < 27; i++) {
            class_1799 stack = chest.method_7611(i).method_7677();
            assertTrue(stack.method_7947() <= stack.method_7909().method_7882());
        }
        for (int i = 27; i < 63; i++) {
            // Every inventory slot but 30 must still hold the shared empty stack object.
            assertSame(i == 30 ? stone : class_1799.field_8037, chest.method_7611(i).method_7677());
        }
    }

    @Test
    void serverIgnoresSurvivalPlayerStaleSyncIdAndUnsupportedHandler() {
        // Only the server player loses creative; the client stays creative, so the button still
        // sends and the server is the one that refuses.
        client.server.player.method_31549().field_7477 = false;
        pressRandomFill();
        assertEquals(List.of(), filledIds(chest));

        client.server.player.method_31549().field_7477 = true;
        // The first handler's syncId 2 differs from the syncId 1 that the client handler sends;
        // the second is a plain handler of no supported kind.
        for (class_1703 handler : List.of(new class_1707(2, 3), new class_1703(1, 27))) {
            client.server.player.field_7512 = handler;
            pressRandomFill();
            assertEquals(List.of(), filledIds(handler));
        }
    }

    @Test
    void blockedAndNonSurvivalItemsNeverAppear() {
        // At 100 percent all 27 slots fill, so any excluded id would have room to show up.
        config.setFillPercent(100);
        config.setSurvivalOnly(true);
        config.addBlockedItem("minecraft:stone");
        config.addBlockedItem("minecraft:diamond");
        // The first three are air and the two blocked ids; the rest are expected to fail the
        // survival filter.
        List<String> excluded = List.of("minecraft:air", "minecraft:stone", "minecraft:diamond", "minecraft:barrier",
            "minecraft:bedrock", "minecraft:debug_stick", "minecraft:command_block");
        // The fill is random, so 20 runs are checked.
        for (int run = 0; run < 20; run++) {
            pressRandomFill();
            List<String> ids = filledIds(chest);
            assertEquals(27, ids.size());
            assertTrue(Collections.disjoint(excluded, ids), ids::toString);
        }
    }

    @Test
    void percentAboveHundredFillsEveryContainerSlot() {
        // The syncId 1 matches the open chest, and 150 is expected to act as 100.
        ClientPlayNetworking.send(new FillStoragePayload(1, 150, false, ""));
        client.server.tick();
        assertEquals(27, filledIds(chest).size());
    }

    @Test
    void spawnEggsFailTheSurvivalFilter() {
        // Every registered id except the pig spawn egg is blocked, so the egg is the only
        // candidate.
        class_7923.field_41178.method_10220().map(item -> class_7923.field_41178.method_10221(item).toString())
            .filter(id -> !id.equals("minecraft:pig_spawn_egg"))
            .forEach(config::addBlockedItem);
        chest.method_7611(0).method_53512(stone);
        config.setSurvivalOnly(true);
        pressRandomFill();
        // With no candidate left, the fill changes nothing: slot 0 keeps the same stone object.
        assertSame(stone, chest.method_7611(0).method_7677());
        assertEquals(List.of("minecraft:stone"), filledIds(chest));

        config.setSurvivalOnly(false);
        pressRandomFill();
        // Without the filter, 22 slots hold eggs and the stone is gone, so a fill replaces earlier
        // contents.
        assertEquals(Collections.nCopies(22, "minecraft:pig_spawn_egg"), filledIds(chest));
    }
}
