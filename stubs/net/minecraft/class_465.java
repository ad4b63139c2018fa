package net.minecraft;

/** Stand-in for the game's HandledScreen: a screen over a screen handler. */
public class class_465<T extends class_1703> extends class_437 {
    private final T handler;

    public class_465(T handler, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }
}
