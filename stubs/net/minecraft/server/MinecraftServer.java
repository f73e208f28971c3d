// Stand-in for the game's MinecraftServer: a server with a player manager, worlds, a scoreboard, a user cache,
// commands and recipes; tick() runs what the game runs each tick around the mod's hooks.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3312;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_7157;

public class MinecraftServer implements class_2165 {
    private final Path worldDir;
    private final class_3324 playerManager = new class_3324(this);
    private final class_3312 userCache = new class_3312();
    private final class_2995 scoreboard = new class_2995();
    private final List<class_3218> worlds = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_2170 commandManager;
    private class_1863 recipeManager;
    /** What the console was sent. */
    public final List<class_2561> console = new ArrayList<>();

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        // getOverworld reads index 0, so the overworld must be added first; the game looks worlds
        // up by key.
        worlds.add(new class_3218(this, "minecraft:overworld"));
        worlds.add(new class_3218(this, "minecraft:the_nether"));
        commandManager = new class_2170(class_2170.class_5364.field_25419, new class_7157());
    }

    public class_3324 method_3760() { return playerManager; }

    public class_3312 method_3793() { return userCache; }

    public class_2995 method_3845() { return scoreboard; }

    public Path method_27050(class_5218 savePath) { return worldDir.resolve(savePath.getRelativePath()); }

    public class_3218 getOverworld() { return worlds.get(0); }

    public List<class_3218> getWorlds() { return worlds; }

    public class_1863 getRecipeManager() {
        if (recipeManager == null) recipeManager = new class_1863();
        return recipeManager;
    }

    public class_2170 getCommandManager() { return commandManager; }

    /** The console's command source, with the highest permission level. */
    public class_2168 getCommandSource() { return new class_2168(this, null, 4, "Server"); }

    /**
     * Collects messages in console, where the game's server logs them.
     */
    @Override
    public void method_43496(class_2561 message) { console.add(message); }

    /** A task for the server thread: it runs once the current action or tick is done. */
    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }

    /** The profile an offline-mode server gives a name. */
    public static GameProfile offlineProfile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
    }

    public class_3222 join(String name) { return playerManager.connect(offlineProfile(name)); }

    public void tick() {
        for (class_3218 world : worlds) {
            world.tick();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
        for (class_3222 player : new ArrayList<>(playerManager.method_14571())) player.method_5773();
        runTasks();
    }
}
