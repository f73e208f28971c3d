// Stand-in for the game's ServerConfigEntry (net/minecraft/server/ServerConfigEntry).
package net.minecraft;

public class class_3330<T> {
    private final T key;

    public class_3330(T key) { this.key = key; }

    public T getKey() { return key; }

    boolean isInvalid() { return false; }
}
