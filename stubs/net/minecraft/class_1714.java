// Stand-in for the game's CraftingScreenHandler (net/minecraft/screen/CraftingScreenHandler): a 3x3 grid whose
// every change works the result out again from the recipes.
package net.minecraft;

public class class_1714 extends class_1703 {
    private final class_1657 player;
    public final class_1715 input = new class_1715(this, 3, 3);
    public final class_1731 result = new class_1731();

    public class_1714(int syncId, class_1661 playerInventory) {
        super(syncId);
        this.player = playerInventory.field_7546;
        addSlot(new class_1734(input, result));
        for (int i = 0; i < 9; i++) addSlot(new class_1735(input, i));
        addPlayerInventorySlots(playerInventory);
    }

    protected static void method_17399(class_1703 handler, class_1937 world, class_1657 player, class_8566 input, class_1731 result) {
        if (world.method_8608()) return;
        // Unlike the game, unlocked recipes go unchecked, no slot update is sent, and the registry
        // manager passed is null.
        result.method_5447(0, world.method_8503().getRecipeManager().getFirstMatch(input, world)
                .map(recipe -> recipe.method_8116(input, null)).orElse(class_1799.field_8037));
    }

    @Override
    public void onContentChanged(class_1263 inventory) { method_17399(this, player.method_37908(), player, input, result); }

    @Override
    public boolean method_7597(class_1657 player) { return true; }
}
