// Stand-in for the packet Cardinal Components sends to sync a component: its key id and the component's NBT.
package dev.onyxstudios.cca.internal;

import net.minecraft.class_2487;
import net.minecraft.class_2547;
import net.minecraft.class_2596;
import net.minecraft.class_2960;

public record ComponentSyncPacket(class_2960 componentId, class_2487 nbt) implements class_2596<class_2547> {
}
