// Stand-in for the game's StatusEffect (net/minecraft/entity/effect/StatusEffect).
package net.minecraft;

public class class_1291 {
    private final String id;

    public class_1291(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
