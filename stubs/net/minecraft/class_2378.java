// Stand-in for the game's Registry (net/minecraft/registry/Registry).
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private Supplier<?> bootstrap;

    /** bootstrap loads the game's own entries before the first lookup, as the game's bootstrap does. */
    public class_2378(Supplier<?> bootstrap) { this.bootstrap = bootstrap; }

    private void load() {
        Supplier<?> b = bootstrap;
        bootstrap = null;
        if (b != null) b.get();
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) { load(); return ids.get(value); }
    /**
     * An unknown id gives null here; the game's block and item registries give their default
     * entry, air.
     */
    public T get(class_2960 id) { load(); return byId.get(id); }
    @Override public Iterator<T> iterator() { load(); return byId.values().iterator(); }
}
