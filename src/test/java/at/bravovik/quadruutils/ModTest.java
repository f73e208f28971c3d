/*
 * Gives every test a fresh server in its own temporary world. Storage classes keep static state
 * across tests, so startServer resets the closed flag and empties the zone list each time. The
 * helpers join and remove players, run commands as a player or the console, give scoreboard roles,
 * advance ticks and join collected messages into one string.
 */
package at.bravovik.quadruutils;

import at.bravovik.quadruutils.storage.ServerState;
import at.bravovik.quadruutils.storage.ZoneStorage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod once through the loader stand-in (config in a temporary folder) and a fresh server per test. */
public abstract class ModTest {
    protected MinecraftServer server;

    @BeforeAll
    static void startMod() throws IOException {
        // Set only when not already given, and always before the launch, so the mod's config files
        // go to the chosen folder.
        if (System.getProperty("fabric.configDir") == null) {
            System.setProperty("fabric.configDir", Files.createTempDirectory("quadru-config").toString());
        }
        StandInLoader.launch();
    }

    @BeforeEach
    void startServer(@TempDir Path worldDir) {
        server = new MinecraftServer(worldDir);
        // Without these two resets, a closed server state or a zone added in one test would carry
        // into the next. Nicks and ranks are not reset here.
        ServerState.isClosed = false;
        ZoneStorage.getZones().clear();
    }

    protected class_3222 join(String name) { return server.join(name); }

    /**
     * Joins first, then adds the profile to the operator list.
     */
    protected class_3222 op(String name) {
        class_3222 player = join(name);
        server.method_3760().addToOperators(player.method_7334());
        return player;
    }

    /** The player's connection closes; the server handles it on its next round of tasks. */
    protected void leave(class_3222 player) {
        player.field_13987.method_14367(class_2561.method_43470("Verlassen"));
        server.runTasks();
    }

    /**
     * Returns the command's result; the tests read 0 as a refused command, such as a non-op
     * running /setnick.
     */
    protected int run(class_3222 player, String command) {
        return server.getCommandManager().executeWithPrefix(player.getCommandSource(), command);
    }

    protected int console(String command) {
        return server.getCommandManager().executeWithPrefix(server.getCommandSource(), command);
    }

    /** Gives the player a role: a score of 1 in the scoreboard objective RoleCheck reads. */
    protected void role(class_3222 player, String objective) {
        class_269 scoreboard = server.method_3845();
        // Reuses an existing objective, so giving a second player the same role adds to one
        // objective rather than creating another.
        class_266 role = scoreboard.method_1170(objective) != null ? scoreboard.method_1170(objective) : scoreboard.addObjective(objective);
        scoreboard.method_1180(player.method_5820(), role).setScore(1);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /**
     * Joins the messages with newlines, so endsWith checks the latest message and contains
     * searches all of them.
     */
    protected static String text(List<class_2561> messages) {
        return messages.stream().map(class_2561::getString).collect(Collectors.joining("\n"));
    }
}
