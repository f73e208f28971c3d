// Stand-in for the game's ClientPlayNetworkHandler (net/minecraft/client/network/ClientPlayNetworkHandler): the player list.
package net.minecraft;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class class_634 {
    private final Map<UUID, class_640> playerListEntries = new ConcurrentHashMap<>();

    public class_640 method_2871(UUID uuid) { return playerListEntries.get(uuid); }

    /**
     * Entries come only from this call, never from player-list packets as in the game.
     */
    public void putPlayerListEntry(UUID uuid, class_640 entry) { playerListEntries.put(uuid, entry); }
}
