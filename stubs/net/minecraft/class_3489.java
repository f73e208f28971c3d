// Stand-in for the game's ItemTags (net/minecraft/registry/tag/ItemTags).
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_42612 = class_6862.method_40092(class_7924.ITEM, new class_2960("axes")); // AXES
}
