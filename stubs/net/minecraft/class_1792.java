// Stand-in for the game's Item (net/minecraft/item/Item).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    final Set<class_6862<class_1792>> tags = new HashSet<>();
    private final int maxCount, maxDamage;
    private final class_4174 food;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; food = settings.food; }

    @Override public class_1792 asItem() { return this; }
    public int getMaxCount() { return maxCount; }
    public int getMaxDamage() { return maxDamage; }
    public boolean isFood() { return food != null; }
    public class_4174 getFoodComponent() { return food; }

    /** Food starts being eaten when the user may eat it (hungry, creative, or always edible); other items pass. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food == null) return class_1271.method_22430(stack);
        if (!food.alwaysEdible() && !user.method_7337() && user.method_7344().method_7586() >= 20) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}

    /** Eating feeds a player and uses one item up, unless the player is in creative. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Unlike the game, eating applies none of the food's status effects and plays no sound.
        if (food != null) {
            if (user instanceof class_1657 player) player.method_7344().add(food.hunger(), food.saturationModifier());
            if (!(user instanceof class_1657 player && player.method_7337())) stack.method_7934(1);
        }
        return stack;
    }

    public class_1839 method_7853(class_1799 stack) { return food != null ? class_1839.field_8950 : class_1839.field_8952; }
    /**
     * The game gives snack foods 16 ticks; here every food takes 32.
     */
    public int method_7881(class_1799 stack) { return food != null ? 32 : 0; }
    public String method_7876() { return key("item", class_7923.field_41178.method_10221(this)); }
    public class_2561 method_7848() { return class_2561.method_43470(method_7876()); }

    static String key(String kind, class_2960 id) { return kind + "." + id.method_12836() + "." + id.getPath().replace('/', '.'); }

    @Override public String toString() { return class_7923.field_41178.method_10221(this).toString(); }

    public static class class_1793 {
        int maxCount = 64, maxDamage;
        class_4174 food;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 maxDamage(int maxDamage) { this.maxDamage = maxDamage; maxCount = 1; return this; }
        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
    }
}
