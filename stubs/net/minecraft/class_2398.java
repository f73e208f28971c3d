// Stand-in for the game's ParticleTypes (net/minecraft/particle/ParticleTypes).
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2388> field_11217 = new class_2396<>("minecraft:block"); // BLOCK
    // the mapping table has no game name for these, so their ids are the intermediary names
    public static final class_2400 field_11249 = new class_2400("minecraft:field_11249"), field_23190 = new class_2400("minecraft:field_23190");
    public static final class_2400 field_43379 = new class_2400("minecraft:field_43379");
}
