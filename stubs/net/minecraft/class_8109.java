// Stand-in for the game's DamageSources (net/minecraft/entity/damage/DamageSources).
package net.minecraft;

public class class_8109 {
    private final class_1282 outOfWorld = create("outOfWorld"), generic = create("generic"), genericKill = create("genericKill");

    /**
     * Types carry only a message id, with no scaling or exhaustion.
     */
    private static class_1282 create(String msgId) { return new class_1282(new class_6880<>(new class_8110(msgId))); }

    public class_1282 method_48829() { return outOfWorld; }
    public class_1282 method_48830() { return generic; }
    public class_1282 method_51847() { return genericKill; }
}
