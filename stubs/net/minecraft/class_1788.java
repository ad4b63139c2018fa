package net.minecraft;

/** Stand-in for the game's OperatorOnlyBlockItem. */
public class class_1788 extends class_1792 {
    public class_1788(int maxCount) {
        super(maxCount);
    }
}
