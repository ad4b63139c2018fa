/*
 * Each press moves the index forward with wrap-around, rebuilds the message, then calls back with
 * the new value.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for the game's CyclingButtonWidget: each press steps to the next value and calls back. */
public class class_5676<T> extends class_339 {
    private final List<T> values;
    private final class_2561 label;
    private final class_5678<T> callback;
    private int index;

    private class_5676(List<T> values, T value, class_2561 label, class_5678<T> callback) {
        super(label);
        this.values = values;
        this.label = label;
        this.callback = callback;
        this.index = values.indexOf(value);
        updateMessage();
    }

    /** An on/off button that starts on initialValue. */
    public static class_5677<Boolean> method_32613(boolean initialValue) {
        return new class_5677<>(List.of(true, false), initialValue);
    }

    @Override
    protected void onClick() {
        // This always steps forward, unlike the game, which steps backward while Shift is held.
        index = (index + 1) % values.size();
        updateMessage();
        callback.onValueChange(this, values.get(index));
    }

    private void updateMessage() {
        method_25355(class_2561.method_43470(label.getString() + ": " + values.get(index)));
    }

    public static class class_5677<T> {
        private final List<T> values;
        private final T initialValue;

        class_5677(List<T> values, T initialValue) {
            this.values = values;
            this.initialValue = initialValue;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, class_5678<T> callback) {
            return new class_5676<>(values, initialValue, label, callback);
        }
    }

    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
