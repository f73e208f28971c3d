// Stand-in for the game's LivingEntity (net/minecraft/entity/LivingEntity): health, status effects, hands, item use over time, death.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20.0f;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] handStacks = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    protected boolean dead;

    public class_1309(class_1937 world) { super(world); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (activeHand != null) tickActiveItemStack();
    }

    private void tickActiveItemStack() {
        class_1799 stack = method_5998(activeHand);
        // The stub demands the very same stack object, whereas the game keeps using the item when
        // the stack in hand holds the same item.
        if (stack != activeItemStack) {
            clearActiveItem();
            return;
        }
        stack.method_7909().method_7852(world, this, stack, itemUseTimeLeft);
        if (--itemUseTimeLeft == 0) {
            class_1268 hand = activeHand;
            clearActiveItem();
            method_6122(hand, stack.method_7910(world, this));
        }
    }

    public void clearActiveItem() {
        activeHand = null;
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    public boolean isUsingItem() { return activeHand != null; }

    public void method_6019(class_1268 hand) { // setCurrentHand: starts using the stack in that hand
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || isUsingItem()) return;
        activeHand = hand;
        activeItemStack = stack;
        itemUseTimeLeft = stack.method_7909().method_7881(stack);
    }

    public class_1799 method_5998(class_1268 hand) { return handStacks[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { handStacks[hand.ordinal()] = stack; }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, method_6063())); }

    public float method_6063() { return 20.0f; }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public boolean method_29504() { return health <= 0.0f; }

    /**
     * The stub replaces any existing effect of that type and always returns true, whereas the game
     * may refuse the effect, merges it into an existing one, and returns false when nothing
     * changed.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public class_1293 getStatusEffect(class_1291 effect) { return effects.get(effect); }

    public void method_20236(class_1268 hand) { // sendToolBreakStatus
        world.method_8421(this, (byte) (hand == class_1268.field_5808 ? 47 : 48));
    }

    /** Damage lowers health; at zero health the death goes ahead unless allowDeath refuses it. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (world.method_8608() || method_29504()) return false;
        // The full amount comes off health, whereas the game first reduces it for armor and
        // resistance and respects the hurt cooldown.
        method_6033(health - amount);
        if (method_29504() && allowDeath(source, amount)) method_6078(source);
        return true;
    }

    protected boolean allowDeath(class_1282 source, float amount) { return true; }

    public void method_6078(class_1282 source) { // onDeath
        dead = true;
    }
}
