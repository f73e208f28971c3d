// Stand-in for the game's Blocks (net/minecraft/block/Blocks).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2246 {
    private static final class_6862<class_2248> ORES = class_6862.method_40092(class_7924.field_41254, new class_2960("c", "ores"));

    public static final class_2248 AIR = block("air");
    public static final class_2248 field_10340 = block("stone", class_3481.field_25806); // STONE
    public static final class_2248 field_10445 = block("cobblestone"); // COBBLESTONE
    public static final class_2248 field_10454 = reg("stone_slab", new class_2482(settings())); // STONE_SLAB
    public static final class_2248 field_10351 = reg("cobblestone_slab", new class_2482(settings())); // COBBLESTONE_SLAB
    public static final class_2248 field_10440 = reg("stone_stairs", new class_2510(settings())); // STONE_STAIRS
    public static final class_2248 field_10596 = reg("cobblestone_stairs", new class_2510(settings())); // COBBLESTONE_STAIRS
    public static final class_2248 field_10418 = block("coal_ore", ORES); // COAL_ORE
    public static final class_2248 field_29219 = block("deepslate_coal_ore", ORES); // DEEPSLATE_COAL_ORE
    public static final class_2248 IRON_ORE = block("iron_ore", ORES), DIAMOND_ORE = block("diamond_ore", ORES);
    public static final class_2248 field_10164 = block("lava"); // LAVA
    public static final class_2248 field_17350 = reg("campfire", campfire()); // CAMPFIRE
    public static final class_2248 field_23860 = reg("soul_campfire", campfire()); // SOUL_CAMPFIRE
    public static final class_2248 OAK_LOG = log("oak_log"), SPRUCE_LOG = log("spruce_log"), BIRCH_LOG = log("birch_log"), JUNGLE_LOG = log("jungle_log");
    public static final class_2248 ACACIA_LOG = log("acacia_log"), CHERRY_LOG = log("cherry_log"), DARK_OAK_LOG = log("dark_oak_log");
    /**
     * These leaves always drop both stacks, with any tool or none; the game rolls chances for each
     * drop.
     */
    public static final class_2248 OAK_LEAVES = reg("oak_leaves", new class_2248(settings().drops(
            () -> List.of(new class_1799(class_1802.field_8279), new class_1799(class_1802.STICK)))), class_3481.field_15503);
    public static final class_2248 GRASS_BLOCK = block("grass_block"), DIRT = block("dirt"), NETHERRACK = block("netherrack", class_3481.field_25807);
    // the blocks behind the game's aliased block items
    public static final class_2248 CARROTS = block("carrots"), REDSTONE_WIRE = block("redstone_wire"), SWEET_BERRY_BUSH = block("sweet_berry_bush");

    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }
    private static class_2248 log(String name) { return block(name, class_3481.field_15475); }

    @SafeVarargs
    private static class_2248 block(String name, class_6862<class_2248>... tags) { return reg(name, new class_2248(settings()), tags); }

    @SafeVarargs
    private static class_2248 reg(String name, class_2248 block, class_6862<class_2248>... tags) {
        block.tags.addAll(List.of(tags));
        // Every block left without drops gives its own item here, with any tool or none; in the
        // game stone yields cobblestone, ores their raw item or gem, and grass blocks dirt.
        if (block.settings.drops == null) block.settings.drops(() -> List.of(new class_1799(block))); // the game's own loot: the block's item
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }

    private static class_2248 campfire() {
        return new class_2248(settings()) {
            @Override protected Map<class_2769<?>, Comparable<?>> defaults() { return Map.of(class_2741.field_12548, true); }
        };
    }
}
