// Stand-in for the game's ItemGroups (net/minecraft/item/ItemGroups).
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41060 = of("tools"), field_41062 = of("ingredients"); // TOOLS, INGREDIENTS

    private static class_5321<class_1761> of(String id) { return new class_5321<>(new class_2960("item_group"), new class_2960(id)); }
}
