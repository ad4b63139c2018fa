/*
 * Checks which container screens gain buttons. A 6-row chest and the 9, 5 and 27-slot handlers
 * each get Random Fill and then Configure, in that order. A plain handler gets no buttons, and the
 * Configure screen has no Random Fill. A survival player still sees both buttons, but both are
 * inactive.
 */
package com.zalsalia.chestfiller;

import static example.ChestFillerExample.open;
import static example.ChestFillerExample.press;
import static example.ChestFillerExample.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1716;
import net.minecraft.class_1722;
import net.minecraft.class_1733;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class StorageScreensTest {
    private static List<String> labels(class_437 screen) {
        return Screens.getButtons(screen).stream().map(widget -> widget.method_25369().getString()).toList();
    }

    @Test
    void onlyStorageScreensGetRandomFillAndConfigure() throws Exception {
        class_310 client = start(true);
        // The same handler serves both sides, since only the screen's widgets are checked.
        for (class_1703 handler : List.of(new class_1707(1, 6), new class_1716(1), new class_1722(1), new class_1733(1))) {
            assertEquals(List.of("Random Fill", "Configure"), labels(open(client, handler, handler)));
        }
        class_1703 other = new class_1703(1, 27);
        assertEquals(List.of(), labels(open(client, other, other)));

        press(open(client, new class_1707(1, 3), new class_1707(1, 3)), "Configure");
        assertFalse(labels(client.currentScreen).contains("Random Fill"));
    }

    @Test
    void survivalPlayerSeesBothButtonsInactive() throws Exception {
        class_310 client = start(false);
        List<class_339> buttons = Screens.getButtons(open(client, new class_1707(1, 3), new class_1707(1, 3)));
        assertEquals(2, buttons.size());
        // A false flag means a click on the button does nothing.
        buttons.forEach(button -> assertFalse(button.field_22763));
    }
}
