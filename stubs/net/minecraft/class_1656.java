package net.minecraft;

/** Stand-in for the game's PlayerAbilities: only creative mode. */
public class class_1656 {
    public boolean field_7477;
}
