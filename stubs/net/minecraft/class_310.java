package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's MinecraftClient in a single-player world: its player, its screen and its integrated server. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 currentScreen;
    public MinecraftServer server;

    public static class_310 getInstance() {
        return INSTANCE;
    }

    /** Inits the new screen at the scaled size of an 854x480 window at GUI scale 2. */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }
}
