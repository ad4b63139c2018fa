package net.minecraft;

/** Stand-in for the game's MathHelper. */
public final class class_3532 {
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
}
