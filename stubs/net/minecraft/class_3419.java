// Stand-in for the game's SoundCategory (net/minecraft/sound/SoundCategory).
package net.minecraft;

/**
 * Only three of the game's categories.
 */
public enum class_3419 { field_15245, field_15248, field_15256 } // BLOCKS, PLAYERS, and a third one the mod uses
