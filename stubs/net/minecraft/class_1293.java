// Stand-in for the game's StatusEffectInstance (net/minecraft/entity/effect/StatusEffectInstance).
package net.minecraft;

public record class_1293(class_1291 effectType, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
    public class_1293(class_1291 effectType, int duration, int amplifier) { this(effectType, duration, amplifier, false, true); }
    public class_1293(class_1291 effectType, int duration, int amplifier, boolean ambient, boolean showParticles) { this(effectType, duration, amplifier, ambient, showParticles, showParticles); }

    public class_1291 getEffectType() { return effectType; }
    public int getAmplifier() { return amplifier; }
}
