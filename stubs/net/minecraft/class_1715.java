// Stand-in for the game's CraftingInventory (net/minecraft/inventory/CraftingInventory).
package net.minecraft;

import java.util.List;

public class class_1715 extends class_1277 implements class_8566 {
    private final class_1703 handler;
    private final int width, height;

    public class_1715(class_1703 handler, int width, int height) {
        super(width * height);
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    /** Like the game's grid, a change tells the screen handler, which works the result out again. */
    @Override public void method_5447(int slot, class_1799 stack) {
        super.method_5447(slot, stack);
        handler.onContentChanged(this);
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public List<class_1799> getInputStacks() { return List.copyOf(stacks); }
}
