// Stand-in for the game's ScreenHandler (net/minecraft/screen/ScreenHandler): slots and the cursor stack;
// a click picks up or puts down whole stacks.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int syncId;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(int syncId) { this.syncId = syncId; }

    protected void addSlot(class_1735 slot) { field_7761.add(slot); }

    protected void addPlayerInventorySlots(class_1661 inventory) {
        for (int i = 0; i < 36; i++) addSlot(new class_1735(inventory, i));
    }

    public abstract boolean method_7597(class_1657 player);

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public void method_7623() {} // sendContentUpdates: the stand-in's client reads the same stacks

    public class_1799 method_34255() { return cursorStack; }

    public void method_34254(class_1799 stack) { cursorStack = stack; }

    public void onContentChanged(class_1263 inventory) {}

    /** PICKUP swaps the cursor with the slot (a slot is only taken from when the cursor is empty). */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Ignores button and every action but PICKUP; the game also splits, merges and quick-moves
        // stacks.
        if (actionType != class_1713.PICKUP || slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = method_7611(slotIndex);
        class_1799 slotStack = slot.method_7677();
        if (cursorStack.method_7960() && !slotStack.method_7960()) {
            cursorStack = slotStack;
            slot.setStack(class_1799.field_8037);
            slot.onTakeItem(player, slotStack);
        } else if (!(slot instanceof class_1734)) {
            slot.setStack(cursorStack);
            cursorStack = slotStack;
        }
    }
}
