package net.minecraft;

/** Stand-in for the game's SliderWidget: a value from 0 to 1. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        this.field_22753 = value;
    }

    /** Moves the slider, as a drag does: the value is kept in 0..1, then the message and the value are updated. */
    public void setValue(double value) {
        field_22753 = Math.min(Math.max(value, 0.0D), 1.0D);
        method_25346();
        method_25344();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
