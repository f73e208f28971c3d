// Stand-in for the game's PacketListener (net/minecraft/network/listener/PacketListener).
package net.minecraft;

public interface class_2547 {
    boolean method_48106();
}
