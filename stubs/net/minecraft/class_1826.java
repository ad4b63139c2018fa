package net.minecraft;

/** Stand-in for the game's SpawnEggItem. */
public class class_1826 extends class_1792 {
    public class_1826(int maxCount) {
        super(maxCount);
    }
}
