// Stand-in for the game's DefaultedRegistry (net/minecraft/registry/DefaultedRegistry).
package net.minecraft;

import java.util.function.Supplier;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(String defaultId, Supplier<?> bootstrap) { super(bootstrap); this.defaultId = new class_2960(defaultId); }

    @Override public class_2960 method_10221(T value) { class_2960 id = super.method_10221(value); return id != null ? id : defaultId; }
    @Override public T get(class_2960 id) { T value = super.get(id); return value != null ? value : super.get(defaultId); }
}
