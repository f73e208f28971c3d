// Stand-in for the game's DefaultedList (net/minecraft/util/collection/DefaultedList).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;

    private class_2371(List<E> list) { this.list = list; }

    /** of(): an empty list that grows. */
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>()); }

    /** A fixed-size list filled with defaultValue. */
    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        // The default value is not kept, so clear() on a non-empty list throws here, where the
        // game resets each slot to the default.
        return new class_2371<>(Arrays.asList((E[]) Collections.nCopies(size, Objects.requireNonNull(defaultValue)).toArray()));
    }

    @Override public E get(int index) { return list.get(index); }
    @Override public E set(int index, E element) { return list.set(index, Objects.requireNonNull(element)); }
    @Override public void add(int index, E element) { list.add(index, Objects.requireNonNull(element)); }
    @Override public E remove(int index) { return list.remove(index); }
    @Override public int size() { return list.size(); }
}
