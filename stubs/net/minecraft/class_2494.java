// Stand-in for the game's NbtFloat (net/minecraft/nbt/NbtFloat).
package net.minecraft;

public record class_2494(float value) implements class_2520 {
    @Override public class_2494 copy() { return this; }
    @Override public String toString() { return value + "f"; }
}
