// Stand-in for the game's RecipeInputInventory (net/minecraft/inventory/RecipeInputInventory).
package net.minecraft;

public interface class_8566 extends class_1263 {}
