package net.minecraft;

/** Stand-in for the game's GenericContainerScreenHandler (chest, barrel): 9 slots a row. */
public class class_1707 extends class_1703 {
    private final int rows;

    public class_1707(int syncId, int rows) {
        super(syncId, rows * 9);
        this.rows = rows;
    }

    public int method_17388() {
        return rows;
    }
}
