// Stand-in for the game's CraftingResultSlot (net/minecraft/screen/slot/CraftingResultSlot): taking the result uses up the grid.
package net.minecraft;

public class class_1734 extends class_1735 {
    private final class_8566 input;

    public class_1734(class_8566 input, class_1731 result) {
        super(result, 0);
        this.input = input;
    }

    /** Each grid slot loses one item; the recipe's remainders take the place of what is used up. */
    @Override
    public void onTakeItem(class_1657 player, class_1799 stack) {
        class_1937 world = player.method_37908();
        class_2371<class_1799> remainders = world.method_8503().getRecipeManager().getFirstMatch(input, world)
                .map(recipe -> recipe.method_8111(input)).orElse(class_2371.method_10213(input.method_5439(), class_1799.field_8037));
        for (int i = 0; i < input.method_5439(); i++) {
            class_1799 slotStack = input.method_5438(i);
            if (slotStack.method_7960()) continue;
            slotStack.method_7934(1);
            // Remainders of still-filled slots vanish; the game gives them to the player.
            input.method_5447(i, slotStack.method_7960() ? remainders.get(i) : slotStack);
        }
    }
}
