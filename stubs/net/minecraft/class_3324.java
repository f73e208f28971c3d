// Stand-in for the game's PlayerManager (net/minecraft/server/PlayerManager): joining and leaving, operators, bans,
// respawns, broadcasts, and a player's data file written when they leave.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Set<GameProfile> operators = new HashSet<>();
    private final class_3335 bannedProfiles = new class_3335();

    public class_3324(MinecraftServer server) { this.server = server; }

    /** A player logs in: refused (null) while banned; else placed in the overworld and JOIN is fired. */
    public class_3222 connect(GameProfile profile) {
        // Only bans are checked here; the game also refuses players off the whitelist or when the
        // server is full.
        if (bannedProfiles.contains(profile)) return null;
        class_3218 world = server.getOverworld();
        class_3222 player = new class_3222(server, world, profile);
        player.setPosition(0.5, 64, 0.5);
        new class_3244(server, player);
        server.method_3793().add(profile);
        players.add(player);
        world.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, ServerPlayNetworking.getSender(player), server);
        server.runTasks();
        return player;
    }

    /** A player leaves: DISCONNECT is fired and their data file is written. */
    public void remove(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
        players.remove(player);
        player.method_31472();
        // Only the profile name is written, as text, where the game saves the player's NBT data.
        Path file = server.method_27050(class_5218.field_24182).resolve(player.method_5667() + ".dat");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, player.method_7334().getName());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The player is made anew after a death (alive false) and takes the old one's place. */
    public class_3222 respawnPlayer(class_3222 oldPlayer, boolean alive) {
        // The new player always stays in the old world at 0.5, 64, 0.5, where the game picks a
        // spawn point or bed.
        class_3218 world = oldPlayer.method_51469();
        class_3222 player = new class_3222(server, world, oldPlayer.method_7334());
        player.setPosition(0.5, 64, 0.5);
        player.field_13987 = oldPlayer.field_13987;
        player.field_13987.player = player;
        player.copyFrom(oldPlayer, alive);
        world.removeEntity(oldPlayer);
        world.method_8649(player);
        players.set(players.indexOf(oldPlayer), player);
        return player;
    }

    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.method_7334().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public void addToOperators(GameProfile profile) { operators.add(profile); }

    public boolean method_14569(GameProfile profile) { return operators.contains(profile); }

    public class_3335 method_14563() { return bannedProfiles; }

    public void method_43514(class_2561 message, boolean overlay) {
        server.method_43496(message);
        for (class_3222 player : players) player.method_7353(message, overlay);
    }
}
