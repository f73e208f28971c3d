// Stand-in for the game's StairShape (net/minecraft/block/enums/StairShape).
package net.minecraft;

public enum class_2778 { STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT }
