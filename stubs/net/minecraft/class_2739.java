// Stand-in for the game's EntityTrackerUpdateS2CPacket (net/minecraft/network/packet/s2c/play/EntityTrackerUpdateS2CPacket).
package net.minecraft;

import java.util.List;

public record class_2739(int id, List<class_2945.class_7834<?>> trackedValues) implements class_2596<class_2547> {}
