package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/** Stand-in for the game's DefaultedRegistry: entries by id, in the order they were added. */
public class class_7922<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    void add(class_2960 id, T entry) {
        entries.put(id, entry);
        ids.put(entry, id);
    }

    /**
     * An unknown id gives null here, while the game's DefaultedRegistry returns its default entry.
     */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    public Stream<T> method_10220() {
        return entries.values().stream();
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public boolean method_10250(class_2960 id) {
        return entries.containsKey(id);
    }
}
