package net.minecraft;

/** Stand-in for the game's HopperScreenHandler: 5 slots. */
public class class_1722 extends class_1703 {
    public class_1722(int syncId) {
        super(syncId, 5);
    }
}
