// Stand-in for the game's SlabBlock (net/minecraft/block/SlabBlock).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = new class_2754<>("type", List.of(class_2771.values())); // TYPE
    public static final class_2746 field_11502 = class_2741.field_12508; // WATERLOGGED

    public class_2482(class_4970.class_2251 settings) { super(settings); }

    @Override protected Map<class_2769<?>, Comparable<?>> defaults() { return Map.of(field_11501, class_2771.BOTTOM, field_11502, false); }
}
