// Stand-in for the game's RegistryKeys (net/minecraft/registry/RegistryKeys).
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block"); // BLOCK
    public static final class_5321<class_2378<class_1792>> ITEM = of("item");

    private static <T> class_5321<class_2378<T>> of(String id) { return new class_5321<>(new class_2960("root"), new class_2960(id)); }
}
