// Stand-in for the game's ArmorStandEntity (net/minecraft/entity/decoration/ArmorStandEntity).
package net.minecraft;

public class class_1531 extends class_1309 {
    public class_1531(class_1937 world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
