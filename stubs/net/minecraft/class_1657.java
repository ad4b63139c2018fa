package net.minecraft;

/** Stand-in for the game's PlayerEntity: its abilities and its open screen handler. */
public class class_1657 {
    private final class_1656 abilities = new class_1656();
    public class_1703 field_7512;

    public class_1656 method_31549() {
        return abilities;
    }
}
