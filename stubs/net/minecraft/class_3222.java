// Stand-in for the game's ServerPlayerEntity (net/minecraft/server/network/ServerPlayerEntity): what the player is sent is kept in lists.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import dev.onyxstudios.cca.internal.StandInComponents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public class_3244 field_13987; // networkHandler
    public final class_3225 interactionManager = new class_3225(this);
    public final List<class_2561> chat = new ArrayList<>();
    public final List<class_2561> actionBar = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<class_2561> screens = new ArrayList<>();
    private int screenSyncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    /** The source of the commands this player types: operators have level 4, everyone else 0. */
    public class_2168 getCommandSource() {
        // Every operator gets level 4 here, whereas the game reads the level from the operator's
        // entry.
        return new class_2168(server, this, server.method_3760().method_14569(method_7334()) ? 4 : 0, method_5820());
    }

    public class_3218 method_51469() { return (class_3218) world; }

    @Override
    public MinecraftServer method_5682() { return server; }

    @Override
    public void method_43496(class_2561 message) { chat.add(message); }

    @Override
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBar : chat).add(message); }

    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        // Unlike the game, a screen already open is not closed before the new one opens.
        screenSyncId = screenSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        screens.add(factory.method_5476());
        return OptionalInt.of(screenSyncId);
    }

    public void method_14251(class_3218 targetWorld, double x, double y, double z, float yaw, float pitch) {
        if (targetWorld != world) {
            method_51469().removeEntity(this);
            world = targetWorld;
            targetWorld.method_8649(this);
        }
        setPosition(x, y, z);
        setRotation(yaw, pitch);
    }

    @Override
    protected boolean allowDeath(class_1282 source, float amount) {
        return ServerPlayerEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount);
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }

    /** What the game copies onto the player made for a respawn (or a return from the End). */
    public void copyFrom(class_3222 oldPlayer, boolean alive) {
        // Far less is copied than in the game, which also carries over the inventory and
        // experience.
        if (alive) {
            method_6033(oldPlayer.method_6032());
            field_7520 = oldPlayer.field_7520;
        }
        changeGameMode(oldPlayer.gameMode);
        StandInComponents.copyForRespawn(oldPlayer, this, alive);
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, this, alive);
    }
}
