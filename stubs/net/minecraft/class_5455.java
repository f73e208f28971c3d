// Stand-in for the game's DynamicRegistryManager (net/minecraft/registry/DynamicRegistryManager).
package net.minecraft;

public interface class_5455 {}
