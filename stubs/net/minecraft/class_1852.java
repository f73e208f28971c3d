// Stand-in for the game's SpecialCraftingRecipe (net/minecraft/recipe/SpecialCraftingRecipe).
package net.minecraft;

public abstract class class_1852 implements class_1860<class_8566> {
    private final class_2960 id;

    /**
     * The category is ignored, unlike the game.
     */
    public class_1852(class_2960 id, class_7710 category) { this.id = id; }

    @Override public class_2960 getId() { return id; }
}
