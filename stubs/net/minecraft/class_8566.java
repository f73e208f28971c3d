// Stand-in for the game's RecipeInputInventory (net/minecraft/inventory/RecipeInputInventory).
package net.minecraft;

import java.util.List;

public interface class_8566 extends class_1263 {
    int getWidth();
    int getHeight();
    List<class_1799> getInputStacks();
}
