// Stand-in for the game's ItemStack (net/minecraft/item/ItemStack).
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count, damage;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean method_7960() { return item == null || item == class_1802.AIR || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    /**
     * Tag membership is only what the item's tags set holds, not the game's tag data files.
     */
    public boolean method_31573(class_6862<class_1792> tag) { return method_7909().tags.contains(tag); }
    public boolean method_19267() { return method_7909().isFood(); }

    public int method_7947() { return method_7960() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void increment(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int getMaxCount() { return method_7909().getMaxCount(); }

    public int getDamage() { return damage; }
    public int getMaxDamage() { return method_7909().getMaxDamage(); }
    public boolean isDamageable() { return getMaxDamage() > 0; }

    /** Creative players wear nothing out; at full damage the stack loses one item and breakCallback runs. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (!isDamageable() || entity instanceof class_1657 player && player.method_7337()) return;
        // Unlike the game, Unbreaking never cancels any of the damage.
        damage += amount;
        if (damage >= getMaxDamage()) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    public class_2487 method_7969() { return nbt; }
    public void method_7980(class_2487 nbt) { this.nbt = nbt; }
    public boolean method_7985() { return nbt != null; }
    public class_2487 method_7941(String key) { return nbt != null && nbt.get(key) instanceof class_2487 sub ? sub : null; }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.copy();
        return copy;
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); }
    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); }

    public static boolean canCombine(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.damage == b.damage && Objects.equals(a.nbt, b.nbt); }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
