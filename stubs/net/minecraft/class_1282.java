// Stand-in for the game's DamageSource (net/minecraft/entity/damage/DamageSource).
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;

    public class_1282(class_6880<class_8110> type) { this.type = type; }

    public class_6880<class_8110> method_48793() { return type; }
    public String getName() { return type.value().msgId(); }

    @Override public String toString() { return "DamageSource (" + getName() + ")"; }
}
