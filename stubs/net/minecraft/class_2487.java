// Stand-in for the game's NbtCompound (net/minecraft/nbt/NbtCompound).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public int method_10546() { return entries.size(); }
    public boolean method_33133() { return entries.isEmpty(); }
    public class_2520 get(String key) { return entries.get(key); }
    public class_2520 method_10566(String key, class_2520 element) { return entries.put(key, element); }
    public void method_10551(String key) { entries.remove(key); }
    public void method_10548(String key, float value) { entries.put(key, new class_2494(value)); }
    /**
     * Only a float entry is read here; the game converts any numeric tag, so a stored int 3 reads
     * as 3.0 there but 0 here.
     */
    public float method_10583(String key) { return entries.get(key) instanceof class_2494 f ? f.value() : 0; }
    /** A missing or non-compound entry reads as a new empty compound, as in the game. */
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    @Override public class_2487 copy() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && entries.equals(c.entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    @Override public String toString() { return entries.toString(); }
}
