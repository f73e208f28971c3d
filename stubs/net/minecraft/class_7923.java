// Stand-in for the game's Registries (net/minecraft/registry/Registries).
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>("air", () -> class_2246.AIR); // BLOCK
    public static final class_7922<class_1792> field_41178 = new class_7922<>("air", () -> class_1802.AIR); // ITEM
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>(() -> class_1865.SHAPELESS); // RECIPE_SERIALIZER
}
