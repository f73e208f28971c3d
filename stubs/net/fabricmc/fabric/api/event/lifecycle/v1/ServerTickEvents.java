// Stand-in for Fabric API's ServerTickEvents (the end-of-tick events the mod uses).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    public static final Event<EndTick> END_SERVER_TICK = EventFactory.createArrayBacked(EndTick.class, listeners -> server -> {
        for (EndTick l : listeners) l.onEndTick(server);
    });
    public static final Event<EndWorldTick> END_WORLD_TICK = EventFactory.createArrayBacked(EndWorldTick.class, listeners -> world -> {
        for (EndWorldTick l : listeners) l.onEndTick(world);
    });

    public interface EndTick { void onEndTick(MinecraftServer server); }

    public interface EndWorldTick { void onEndTick(class_3218 world); }
}
