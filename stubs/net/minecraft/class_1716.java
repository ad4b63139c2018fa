package net.minecraft;

/** Stand-in for the game's Generic3x3ContainerScreenHandler (dispenser, dropper): 9 slots. */
public class class_1716 extends class_1703 {
    public class_1716(int syncId) {
        super(syncId, 9);
    }
}
