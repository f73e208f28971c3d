// Stand-in for Fabric API's ServerPlayerEvents (COPY_FROM and ALLOW_DEATH).
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_3222;

public final class ServerPlayerEvents {
    public static final Event<CopyFrom> COPY_FROM = EventFactory.createArrayBacked(CopyFrom.class, listeners -> (oldPlayer, newPlayer, alive) -> {
        for (CopyFrom l : listeners) l.copyFromPlayer(oldPlayer, newPlayer, alive);
    });
    public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class, listeners -> (player, source, amount) -> {
        for (AllowDeath l : listeners) if (!l.allowDeath(player, source, amount)) return false;
        return true;
    });

    public interface CopyFrom { void copyFromPlayer(class_3222 oldPlayer, class_3222 newPlayer, boolean alive); }

    public interface AllowDeath { boolean allowDeath(class_3222 player, class_1282 damageSource, float damageAmount); }
}
