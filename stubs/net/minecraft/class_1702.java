// Stand-in for the game's HungerManager (net/minecraft/entity/player/HungerManager): food, saturation, exhaustion.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0f;
    /**
     * Exhaustion is only stored here; the game's per-tick update turns it into lost saturation and
     * food.
     */
    private float exhaustion;

    public void add(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0f, foodLevel);
    }

    public int method_7586() { return foodLevel; }
    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }
    public float method_7589() { return saturationLevel; }
    public void method_7581(float saturationLevel) { this.saturationLevel = saturationLevel; }
    public float method_35219() { return exhaustion; }
    public void method_35218(float exhaustion) { this.exhaustion = exhaustion; }
}
