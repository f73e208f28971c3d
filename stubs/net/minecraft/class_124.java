// Stand-in for the game's Formatting (net/minecraft/util/Formatting).
package net.minecraft;

/**
 * Only five of the game's formatting values exist here, and their ordinals differ from the game's.
 */
public enum class_124 { field_1060, field_1061, field_1065, field_1067, field_1080 } // GREEN, RED, GOLD, BOLD, GRAY
