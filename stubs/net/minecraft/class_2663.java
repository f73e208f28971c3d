// Stand-in for the game's EntityStatusS2CPacket (net/minecraft/network/packet/s2c/play/EntityStatusS2CPacket).
package net.minecraft;

public record class_2663(int entityId, byte status) implements class_2596<class_2547> {}
