// Stand-in for the game's StairsBlock (net/minecraft/block/StairsBlock).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2510 extends class_2248 {
    public static final class_2753 field_11571 = new class_2753("facing", List.of(class_2350.NORTH, class_2350.SOUTH, class_2350.WEST, class_2350.EAST)); // FACING
    public static final class_2754<class_2760> field_11572 = new class_2754<>("half", List.of(class_2760.values())); // HALF
    public static final class_2754<class_2778> field_11565 = new class_2754<>("shape", List.of(class_2778.values())); // SHAPE
    public static final class_2746 field_11573 = class_2741.field_12508; // WATERLOGGED

    public class_2510(class_4970.class_2251 settings) { super(settings); }

    @Override protected Map<class_2769<?>, Comparable<?>> defaults() {
        return Map.of(field_11571, class_2350.NORTH, field_11572, class_2760.BOTTOM, field_11565, class_2778.STRAIGHT, field_11573, false);
    }
}
