// Stand-in for the game's CraftingRecipeCategory (net/minecraft/recipe/book/CraftingRecipeCategory).
package net.minecraft;

public enum class_7710 { BUILDING, REDSTONE, EQUIPMENT, MISC }
