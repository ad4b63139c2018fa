package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Does the game's part for the mod, and no more: starts the entrypoints that fabric.mod.json names,
 * opens a 3-row chest in a single-player creative world, blocks the item ids given on the command
 * line on the Configure screen, presses Random Fill and prints the chest.
 */
public final class ChestFillerExample {
    /**
     * Keeps repeated start calls, one per test, from running the initializers twice; the world
     * setup below still runs on every call.
     */
    private static boolean started;

    public static void main(String[] args) throws Exception {
        class_310 client = start(true);
        // Slots are read from this server-side handler; the client handler given to open is a
        // separate object.
        class_1707 chest = new class_1707(1, 3);
        open(client, new class_1707(1, 3), chest);
        press(client.currentScreen, "Configure");
        // This is read after the press because Configure replaces currentScreen; Add and Done then
        // act on this same screen.
        class_437 configScreen = client.currentScreen;
        for (String id : args) {
            // Each id is written into every text field on the screen, then Add is pressed.
            type(configScreen, id);
            press(configScreen, "Add");
        }
        render(configScreen).forEach(System.out::println);
        press(configScreen, "Done");
        // Done has put the chest screen back, so Random Fill is looked up on currentScreen again.
        press(client.currentScreen, "Random Fill");
        client.server.tick();

        int filled = 0;
        // 27 is 3 rows of 9; index 27 onward belongs to the player's inventory and is left out.
        for (int i = 0; i < 27; i++) {
            class_1799 stack = chest.method_7611(i).method_7677();
            filled += stack.method_7947() > 0 ? 1 : 0;
            System.out.println("slot " + i + ": " + class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947());
        }
        System.out.println(filled + " of 27 slots filled");
    }

    /** Starts the mod's entrypoints once a JVM, as the loader does, then a new world with one player. */
    public static class_310 start(boolean creative) throws Exception {
        if (!started) {
            started = true;
            // A missing fabric.mod.json, or a missing entrypoints side, fails here with an
            // exception.
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                ChestFillerExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            // All "main" entrypoints are built with their no-argument constructors and run before
            // any "client" one.
            for (String side : List.of("main", "client")) {
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
        // The client is a singleton, so each call replaces the previous server, player and screen.
        class_310 client = class_310.getInstance();
        client.server = new MinecraftServer();
        client.field_1724 = new class_746();
        // The client flag governs whether the buttons are active, and the server flag whether a
        // fill is accepted; tests can set them apart.
        client.field_1724.method_31549().field_7477 = creative;
        client.server.player.method_31549().field_7477 = creative;
        // A null screen is set without init, which clears any screen left by a previous start.
        client.method_1507(null);
        return client;
    }

    /** Opens a container on both sides, as the server does when a player opens one, and shows its screen. */
    public static <T extends class_1703> class_465<T> open(class_310 client, T clientHandler, class_1703 serverHandler) {
        client.field_1724.field_7512 = clientHandler;
        // Tests may pass one object to both sides when only the screen matters.
        client.server.player.field_7512 = serverHandler;
        class_465<T> screen = new class_465<>(clientHandler, class_2561.method_43470("Chest"));
        // Init runs here at 427x240, and that is where the mod's listeners add their widgets.
        client.method_1507(screen);
        return screen;
    }

    /**
     * The first widget whose text matches is clicked; none throws, and an inactive one silently
     * ignores the click.
     */
    public static void press(class_437 screen, String label) {
        Screens.getButtons(screen).stream()
            .filter(widget -> widget.method_25369().getString().equals(label))
            .findFirst().orElseThrow(() -> new IllegalStateException("No button " + label))
            .click();
    }

    public static void type(class_437 screen, String text) {
        for (class_339 widget : Screens.getButtons(screen)) {
            if (widget instanceof class_342 field) {
                field.method_1852(text);
            }
        }
    }

    public static List<String> render(class_437 screen) {
        class_332 context = new class_332();
        // Mouse at 0,0 and zero delta; the lines come back in draw order.
        screen.method_25394(context, 0, 0, 0.0F);
        return context.lines;
    }
}
