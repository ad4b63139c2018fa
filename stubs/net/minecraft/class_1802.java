package net.minecraft;

/** Stand-in for the game's Items: only the empty item, read from the item registry. */
public final class class_1802 {
    public static final class_1792 field_8162 = class_7923.field_41178.get(class_2960.method_60655("minecraft", "air"));
}
