package net.minecraft;

/** Stand-in for the game's ClickableWidget: a message, and whether a click reaches it. */
public abstract class class_339 {
    public boolean field_22763 = true;
    private class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    /** A click, as the player's mouse gives it: an inactive widget ignores it. */
    public void click() {
        if (field_22763) {
            onClick();
        }
    }

    protected void onClick() {
    }
}
