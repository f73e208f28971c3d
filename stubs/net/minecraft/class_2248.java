// Stand-in for the game's Block (net/minecraft/block/Block).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2248 extends class_4970 implements class_1935 {
    final Set<class_6862<class_2248>> tags = new HashSet<>();
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        defaultState = new class_2680(this, defaults());
    }

    /** The block's properties at their default values. */
    protected Map<class_2769<?>, Comparable<?>> defaults() { return Map.of(); }

    public class_2680 method_9564() { return defaultState; }

    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {}

    /**
     * Tool and entity are ignored here; the game's loot depends on the tool.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        class_2248 block = state.getBlock();
        // What the block's loot table gives; a block without one (as the mod's own) drops nothing.
        List<class_1799> drops = new ArrayList<>(block.settings.drops != null ? block.settings.drops.get() : List.of());
        drops.removeIf(class_1799::method_7960);
        return drops;
    }

    /** Loading Items first gives every block of the game its item. */
    @Override public class_1792 asItem() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR); }

    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
