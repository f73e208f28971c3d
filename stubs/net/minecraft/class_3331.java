// Stand-in for the game's ServerConfigList (net/minecraft/server/ServerConfigList): entries by key, in memory.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3331<K, V extends class_3330<K>> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public void method_14633(V entry) { entries.put(entry.getKey(), entry); }

    /** The entry for the key, dropping it once it has expired. */
    public V get(K key) {
        V entry = entries.get(key);
        // Drops only this expired entry; the game's list prunes all expired entries first.
        if (entry != null && entry.isInvalid()) {
            entries.remove(key);
            return null;
        }
        return entry;
    }

    public boolean contains(K key) { return get(key) != null; }
}
