/*
 * Keeps a client-side map from player UUID to nickname; updateNick replaces any earlier entry for
 * the same UUID, and getNick returns null for a UUID that was never stored.
 */
package at.bravovik.quadruutils.client.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientNickStorage {
    // Speichert: UUID -> Nickname
    private static final Map<UUID, String> CACHE = new HashMap<>();

    public static void updateNick(UUID uuid, String nick) {
        CACHE.put(uuid, nick);
    }

    public static String getNick(UUID uuid) {
        return CACHE.get(uuid);
    }
}
