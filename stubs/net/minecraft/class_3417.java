// Stand-in for the game's SoundEvents (net/minecraft/sound/SoundEvents).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14931 = of("item.totem.use"); // ITEM_TOTEM_USE
    // the mapping table has no game name for these, so their ids are the intermediary names
    public static final class_3414 field_14574 = of("field_14574"), field_15195 = of("field_15195"), field_15203 = of("field_15203");
    public static final class_3414 field_15215 = of("field_15215"), field_16865 = of("field_16865");

    private static class_3414 of(String id) { return new class_3414(new class_2960(id)); }
}
