// Stand-in for the game's GenericContainerScreenHandler (net/minecraft/screen/GenericContainerScreenHandler):
// rows of nine slots of an inventory, then the player's inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;

    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(syncId);
        this.inventory = inventory;
        for (int i = 0; i < rows * 9; i++) addSlot(new class_1735(inventory, i));
        addPlayerInventorySlots(playerInventory);
    }

    public class_1263 getInventory() { return inventory; }

    @Override
    public boolean method_7597(class_1657 player) { return true; }
}
