// Stand-in for the game's DataTracker (net/minecraft/entity/data/DataTracker): an entity's tracked values, by id.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class class_2945 {
    private final Map<Integer, Object> values = new TreeMap<>();
    private final Map<Integer, Object> dirty = new TreeMap<>();

    public void set(int id, Object value) {
        if (!Objects.equals(values.put(id, value), value)) dirty.put(id, value);
    }

    /** The entries changed since the last call, or null when none changed. */
    public List<class_7834<?>> method_46357() {
        if (dirty.isEmpty()) return null;
        List<class_7834<?>> entries = new ArrayList<>();
        dirty.forEach((id, value) -> entries.add(new class_7834<>(id, value)));
        dirty.clear();
        return entries;
    }

    // Stand-in for DataTracker.SerializedEntry.
    public record class_7834<T>(int id, T value) {}
}
