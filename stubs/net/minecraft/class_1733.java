package net.minecraft;

/** Stand-in for the game's ShulkerBoxScreenHandler: 27 slots. */
public class class_1733 extends class_1703 {
    public class_1733(int syncId) {
        super(syncId, 27);
    }
}
