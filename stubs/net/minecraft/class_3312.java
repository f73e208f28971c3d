// Stand-in for the game's UserCache (net/minecraft/util/UserCache): the profiles of everyone who joined.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public class class_3312 {
    private final Map<UUID, GameProfile> byUuid = new LinkedHashMap<>();

    public void add(GameProfile profile) { byUuid.put(profile.getId(), profile); }

    public Optional<GameProfile> method_14512(UUID uuid) { return Optional.ofNullable(byUuid.get(uuid)); }

    /**
     * A name that is not cached gives empty; the game may query the profile service.
     */
    public Optional<GameProfile> method_14515(String name) {
        return byUuid.values().stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst();
    }
}
