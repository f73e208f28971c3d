// Stand-in for Fabric API's ServerPlayNetworking: a send is recorded on the player's handler and handed to the client receiver.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    // Each send carries its own copy of the readable bytes, so one buf can go to several players;
    // an open connection's client gets the payload.
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_2658 packet = new class_2658(channel, buf.copy());
        player.field_13987.method_14364(packet);
        if (player.field_13987.method_48106()) ClientPlayNetworking.receive(channel, packet.getData().copy());
    }

    public static PacketSender getSender(class_3222 player) {
        return (channel, buf) -> send(player, channel, buf);
    }
}
