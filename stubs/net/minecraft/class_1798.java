// Stand-in for the game's AliasedBlockItem (net/minecraft/item/AliasedBlockItem).
package net.minecraft;

public class class_1798 extends class_1747 {
    public class_1798(class_2248 block, class_1792.class_1793 settings) { super(block, settings); }

    @Override public String method_7876() { return key("item", class_7923.field_41178.method_10221(this)); }
}
