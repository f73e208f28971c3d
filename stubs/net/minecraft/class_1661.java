// Stand-in for the game's PlayerInventory (net/minecraft/entity/player/PlayerInventory): 36 main slots, 4 armour, the off hand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public static final int OFF_HAND_SLOT = 40;

    public final class_1657 field_7546; // player
    private final class_2371<class_1799> stacks = class_2371.method_10213(41, class_1799.field_8037);
    public int selectedSlot;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 getMainHandStack() { return stacks.get(selectedSlot); }

    public boolean method_7394(class_1799 stack) { return method_7367(-1, stack); }

    /** Merges into stacks of the same item, then fills empty main slots; true when all of it went in. */
    public boolean method_7367(int slot, class_1799 stack) {
        // Unlike the game, stacks merge in slot order without favouring the held or off-hand
        // stack, the off hand never receives items, and true needs every item to fit, not just
        // some.
        if (stack.method_7960()) return false;
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 existing = stacks.get(i);
            if (!existing.method_7960() && class_1799.canCombine(existing, stack)) {
                int moved = Math.min(stack.method_7947(), existing.getMaxCount() - existing.method_7947());
                existing.increment(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (stacks.get(i).method_7960()) {
                stacks.set(i, stack.method_7972());
                stack.setCount(0);
            }
        }
        return stack.method_7960();
    }

    @Override
    public int method_5439() { return stacks.size(); }

    @Override
    public class_1799 method_5438(int slot) { return stacks.get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
}
