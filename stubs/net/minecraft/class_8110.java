// Stand-in for the game's DamageType (net/minecraft/entity/damage/DamageType).
package net.minecraft;

public record class_8110(String msgId) {}
