// Stand-in for the game's BlockHalf (net/minecraft/block/enums/BlockHalf).
package net.minecraft;

public enum class_2760 { TOP, BOTTOM }
