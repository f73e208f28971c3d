// Stand-in for the game's Items (net/minecraft/item/Items).
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = block(class_2246.AIR);
    public static final class_1792 field_8583 = block(class_2246.OAK_LOG); // OAK_LOG
    public static final class_1792 field_8684 = block(class_2246.SPRUCE_LOG); // SPRUCE_LOG
    public static final class_1792 field_8170 = block(class_2246.BIRCH_LOG); // BIRCH_LOG
    public static final class_1792 field_8125 = block(class_2246.JUNGLE_LOG); // JUNGLE_LOG
    public static final class_1792 field_8820 = block(class_2246.ACACIA_LOG); // ACACIA_LOG
    public static final class_1792 field_42692 = block(class_2246.CHERRY_LOG); // CHERRY_LOG
    public static final class_1792 field_8652 = block(class_2246.DARK_OAK_LOG); // DARK_OAK_LOG
    public static final class_1792 field_8279 = reg("apple", new class_1792(food(4, 0.3f))); // APPLE
    /**
     * Unlike the game's bone meal, this plain item does nothing when used on blocks.
     */
    public static final class_1792 field_8324 = item("bone_meal"); // BONE_MEAL
    public static final class_1792 field_8469 = item("glass_bottle"); // GLASS_BOTTLE
    public static final class_1792 field_8477 = item("diamond"); // DIAMOND
    public static final class_1792 field_8428 = item("bowl"); // BOWL
    public static final class_1792 field_8725 = reg("redstone", new class_1798(class_2246.REDSTONE_WIRE, new class_1792.class_1793())); // REDSTONE
    public static final class_1792 field_16998 = reg("sweet_berries", new class_1798(class_2246.SWEET_BERRY_BUSH, food(2, 0.1f))); // SWEET_BERRIES
    /**
     * The game's honey bottle is drunk, cures poison and leaves a glass bottle; here it is plain
     * food.
     */
    public static final class_1792 field_20417 = reg("honey_bottle", new class_1792(food(6, 0.1f).method_7889(16))); // HONEY_BOTTLE
    public static final class_1792 CARROT = reg("carrot", new class_1798(class_2246.CARROTS, food(3, 0.6f)));
    public static final class_1792 BREAD = reg("bread", new class_1792(food(5, 0.6f)));
    public static final class_1792 STICK = item("stick"), WHEAT_SEEDS = item("wheat_seeds");
    /**
     * The game's axes can strip logs; here they are plain items with durability and one tag.
     */
    public static final class_1792 IRON_AXE = axe("iron_axe", 250), DIAMOND_AXE = axe("diamond_axe", 1561);
    public static final class_1792 IRON_PICKAXE = reg("iron_pickaxe", new class_1792(new class_1792.class_1793().maxDamage(250)));
    public static final class_1792 FISHING_ROD = reg("fishing_rod", new class_1787(new class_1792.class_1793().maxDamage(64)));
    public static final class_1792 NETHERITE_UPGRADE_SMITHING_TEMPLATE = reg("netherite_upgrade_smithing_template", new class_8052(new class_1792.class_1793()));

    static { // the game's other blocks get their block items, under the block's id
        // Unlike the game, every remaining block gets an item, even blocks the game gives none.
        for (class_2248 b : class_7923.field_41175) {
            if (!class_1792.BLOCK_ITEMS.containsKey(b) && class_7923.field_41175.method_10221(b).method_12836().equals("minecraft")) block(b);
        }
    }

    private static class_1792 reg(String name, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960(name), item); }
    private static class_1792 item(String name) { return reg(name, new class_1792(new class_1792.class_1793())); }

    private static class_1792 block(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 axe(String name, int maxDamage) {
        class_1792 axe = reg(name, new class_1792(new class_1792.class_1793().maxDamage(maxDamage)));
        axe.tags.add(class_3489.field_42612);
        return axe;
    }

    private static class_1792.class_1793 food(int hunger, float saturationModifier) {
        return new class_1792.class_1793().method_19265(new class_4174.class_4175().hunger(hunger).saturationModifier(saturationModifier).method_19242());
    }
}
