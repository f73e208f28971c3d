// Stand-in for the game's GameMode (net/minecraft/world/GameMode).
package net.minecraft;

public enum class_1934 { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
