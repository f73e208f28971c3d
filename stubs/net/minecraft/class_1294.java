// Stand-in for the game's StatusEffects (net/minecraft/entity/effect/StatusEffects).
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = new class_1291("minecraft:slowness"); // SLOWNESS
    public static final class_1291 field_5913 = new class_1291("minecraft:jump_boost"); // JUMP_BOOST
    public static final class_1291 field_5911 = new class_1291("minecraft:weakness"); // WEAKNESS
    public static final class_1291 field_5903 = new class_1291("minecraft:hunger"); // HUNGER
    public static final class_1291 field_38092 = new class_1291("minecraft:darkness"); // DARKNESS
}
