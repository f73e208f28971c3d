/*
 * In-memory map from player UUID to nickname. get returns null for a UUID that was never set, and
 * set overwrites any earlier value.
 */
package at.bravovik.quadruutils.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NickCache {
    private static final Map<UUID, String> CACHE = new HashMap<>();

    public static void set(UUID uuid, String nick) {
        CACHE.put(uuid, nick);
    }

    public static String get(UUID uuid) {
        return CACHE.get(uuid);
    }
}
