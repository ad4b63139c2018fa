package net.minecraft;

/** Stand-in for the game's TextRenderer; the stand-in draws no glyphs. */
public class class_327 {
}
