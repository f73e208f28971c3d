// Stand-in for the game's RegistryKey (net/minecraft/registry/RegistryKey).
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {}
