// Stand-in for the game's ServerScoreboard (net/minecraft/scoreboard/ServerScoreboard).
package net.minecraft;

/**
 * Unlike the game's, this sends no packets when anything changes.
 */
public class class_2995 extends class_269 {
}
