/*
 * After any class_465 screen initializes, two buttons are added at its top right, but only when
 * its handler is one of the four supported types. Random Fill sends a FillStoragePayload built
 * from the handler's sync id and the current ChestFillerConfig. Configure opens
 * ChestFillerConfigScreen with the current screen as its parent.
 */
package com.zalsalia.chestfiller;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1716;
import net.minecraft.class_1722;
import net.minecraft.class_1733;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ChestFillerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_465<?> handledScreen)) {
                return;
            }

            class_1703 handler = handledScreen.method_17577();
            if (!isSupportedStorageHandler(handler)) {
                return;
            }

            // Both buttons are 120 wide and start 128 from the right edge, which leaves 8 pixels
            // of margin. They are stacked 24 apart vertically.
            int x = scaledWidth - 128;
            int y = 8;

            class_4185 fillButton = class_4185.method_46430(class_2561.method_43470("Random Fill"), btn -> {
                // The ability flag is checked again at click time because field_22763 below is
                // computed only once, when the screen initializes. The server repeats the same
                // check.
                if (client.field_1724 == null || !client.field_1724.method_31549().field_7477) {
                    return;
                }

                ChestFillerConfig config = ChestFillerConfig.get();
                ClientPlayNetworking.send(new FillStoragePayload(
                    handler.field_7763,
                    config.fillPercent(),
                    config.survivalOnly(),
                    config.blockedItemsCsv()
                ));
            }).method_46434(x, y, 120, 20).method_46431();
            fillButton.field_22763 = client.field_1724 != null && client.field_1724.method_31549().field_7477;
            Screens.getButtons(screen).add(fillButton);

            class_4185 configButton = class_4185.method_46430(class_2561.method_43470("Configure"), btn -> {
                if (client.field_1724 == null || !client.field_1724.method_31549().field_7477) {
                    return;
                }
                client.method_1507(new ChestFillerConfigScreen(screen));
            }).method_46434(x, y + 24, 120, 20).method_46431();
            configButton.field_22763 = client.field_1724 != null && client.field_1724.method_31549().field_7477;
            Screens.getButtons(screen).add(configButton);
        });
    }

    /**
     * These types must match the ones counted in ChestFiller.getContainerSlotCount. A type listed
     * only here would show buttons whose request the server ignores, because its slot count is 0.
     */
    private static boolean isSupportedStorageHandler(class_1703 handler) {
        return handler instanceof class_1707
            || handler instanceof class_1716
            || handler instanceof class_1722
            || handler instanceof class_1733;
    }
}
