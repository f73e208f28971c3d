// Stand-in for the game's CommandRegistryAccess (net/minecraft/command/CommandRegistryAccess); the mod's commands use no registry.
package net.minecraft;

public class class_7157 {}
