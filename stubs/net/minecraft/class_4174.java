// Stand-in for the game's FoodComponent (net/minecraft/item/FoodComponent).
package net.minecraft;

public record class_4174(int hunger, float saturationModifier, boolean alwaysEdible) {
    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible;

        public class_4175 hunger(int hunger) { this.hunger = hunger; return this; }
        public class_4175 saturationModifier(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public class_4175 method_19240() { alwaysEdible = true; return this; }
        /**
         * Builds without the meat, snack or status-effect data that the game's builder includes.
         */
        public class_4174 method_19242() { return new class_4174(hunger, saturationModifier, alwaysEdible); }
    }
}
