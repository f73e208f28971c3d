// Stand-in for the game's ServerPlayNetworkHandler (net/minecraft/server/network/ServerPlayNetworkHandler):
// a player's connection; the packets sent over it are kept in a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_5629, class_2547 {
    private final MinecraftServer server;
    public class_3222 player;
    public final List<class_2596<?>> packets = new ArrayList<>();
    private boolean open = true;
    private class_2561 disconnectReason;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
        player.field_13987 = this;
    }

    @Override
    public class_3222 method_32311() { return player; }

    @Override
    public void method_14364(class_2596<?> packet) {
        if (open) packets.add(packet);
    }

    @Override
    public boolean method_48106() { return open; }

    public void method_14367(class_2561 reason) { // disconnect
        if (!open) return;
        // No disconnect packet is recorded; the game sends one before closing.
        open = false;
        disconnectReason = reason;
        // As in the game, the player leaves once the connection is handled, not in the middle of the caller.
        server.execute(() -> server.method_3760().remove(player));
    }

    public class_2561 getDisconnectReason() { return disconnectReason; }
}
