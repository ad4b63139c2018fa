package net.minecraft;

/** Stand-in for the game's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
    private final class_5819 random = new class_5819();

    public class_5819 method_59922() {
        return random;
    }
}
