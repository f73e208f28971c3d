// Stand-in for the game's Property (net/minecraft/state/property/Property).
package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Identity equality here, unlike the game's.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    final List<T> values;

    protected class_2769(String name, Collection<T> values) { this.name = name; this.values = List.copyOf(values); }

    @Override public String toString() { return name; }
}
