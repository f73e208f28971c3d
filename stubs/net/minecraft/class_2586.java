// Stand-in for the game's BlockEntity (net/minecraft/block/entity/BlockEntity).
package net.minecraft;

/**
 * Unlike the game's BlockEntity, this stub holds no position, state or data.
 */
public class class_2586 {}
