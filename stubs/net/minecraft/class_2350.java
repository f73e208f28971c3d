// Stand-in for the game's Direction (net/minecraft/util/math/Direction).
package net.minecraft;

public enum class_2350 { DOWN, UP, NORTH, SOUTH, WEST, EAST }
