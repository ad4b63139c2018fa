package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's ScreenHandler: the container's slots first, then the player's 36 inventory slots. */
public class class_1703 {
    public final int field_7763;
    private final List<class_1735> slots = new ArrayList<>();

    public class_1703(int syncId, int containerSlots) {
        this.field_7763 = syncId;
        for (int i = 0; i < containerSlots + 36; i++) {
            slots.add(new class_1735());
        }
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    /** The stand-in has no client connection to send the slots to. */
    public void method_7623() {
    }
}
