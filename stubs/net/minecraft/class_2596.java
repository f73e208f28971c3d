// Stand-in for the game's Packet (net/minecraft/network/packet/Packet): a marker here, nothing is encoded.
package net.minecraft;

public interface class_2596<T extends class_2547> {
}
