// Stand-in for the game's State (net/minecraft/state/State).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) { this.owner = owner; this.entries = Map.copyOf(entries); }

    protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException(property + " not in " + owner);
        return (T) value;
    }

    /**
     * Unlike the game, which hands back one shared instance per combination from a precomputed
     * table, this builds a new state on each call, so states match by equals, not identity.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException(property + "=" + value + " not in " + owner);
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(entries);
        changed.put(property, value);
        return create(changed);
    }

    @Override public boolean equals(Object o) { return o instanceof class_2688<?, ?> s && owner == s.owner && entries.equals(s.entries); }
    @Override public int hashCode() { return 31 * owner.hashCode() + entries.hashCode(); }
    @Override public String toString() { return owner + (entries.isEmpty() ? "" : entries.toString()); }
}
