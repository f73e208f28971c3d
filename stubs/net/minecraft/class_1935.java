// Stand-in for the game's ItemConvertible (net/minecraft/item/ItemConvertible).
package net.minecraft;

public interface class_1935 {
    class_1792 asItem();
}
