// Stand-in for the game's SmithingTemplateItem (net/minecraft/item/SmithingTemplateItem).
package net.minecraft;

public class class_8052 extends class_1792 {
    public class_8052(class_1792.class_1793 settings) { super(settings); }
}
