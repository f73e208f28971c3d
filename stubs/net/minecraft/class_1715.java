// Stand-in for the game's CraftingInventory (net/minecraft/inventory/CraftingInventory).
package net.minecraft;

public class class_1715 extends class_1277 implements class_8566 {
    private final class_1703 handler;

    public class_1715(class_1703 handler, int width, int height) {
        super(width * height);
        this.handler = handler;
    }

    /** Like the game's grid, a change tells the screen handler, which works the result out again. */
    @Override public void method_5447(int slot, class_1799 stack) {
        super.method_5447(slot, stack);
        handler.onContentChanged(this);
    }
}
