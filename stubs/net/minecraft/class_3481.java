// Stand-in for the game's BlockTags (net/minecraft/registry/tag/BlockTags).
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs"), field_15503 = of("leaves"); // LOGS, LEAVES
    public static final class_6862<class_2248> field_25806 = of("base_stone_overworld"), field_25807 = of("base_stone_nether");

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, new class_2960(id)); }
}
