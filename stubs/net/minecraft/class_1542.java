// Stand-in for the game's ItemEntity (net/minecraft/entity/ItemEntity): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
        width = height = 0.25f;
    }

    public class_1799 getStack() { return stack; }

    /** A player touching the item picks up what fits into their inventory. */
    public void onPlayerCollision(class_1657 player) {
        // No pickup delay or owner check here, unlike the game.
        if (player.method_31548().method_7394(stack) && stack.method_7960()) method_31472();
    }
}
