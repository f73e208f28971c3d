// Stand-in for the game's SlabType (net/minecraft/block/enums/SlabType).
package net.minecraft;

public enum class_2771 { TOP, BOTTOM, DOUBLE }
