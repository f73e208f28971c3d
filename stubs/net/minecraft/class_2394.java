// Stand-in for the game's ParticleEffect (net/minecraft/particle/ParticleEffect).
package net.minecraft;

public interface class_2394 {}
