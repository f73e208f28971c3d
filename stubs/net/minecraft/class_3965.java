// Stand-in for the game's BlockHitResult (net/minecraft/util/hit/BlockHitResult).
package net.minecraft;

public class class_3965 {
    private final class_2338 blockPos; // the mod reads only this

    /**
     * Ignores pos, side and insideBlock, which the game's result keeps.
     */
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this.blockPos = blockPos; }

    public class_2338 method_17777() { return blockPos; }
}
