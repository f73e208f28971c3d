// Stand-in for the game's ServerWorld (net/minecraft/server/world/ServerWorld): ticks, players, particles sent to players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final String name;

    public class_3218(MinecraftServer server, String name) {
        super(server, false);
        this.name = name;
    }

    /** One world tick: the clock moves on and every entity but the players (ticked by their connection) ticks. */
    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!(entity instanceof class_3222)) entity.method_5773();
        }
    }

    @Override
    public List<class_3222> method_18456() {
        return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
    }

    /**
     * Every argument but the particle is ignored: with no distance check, unlike the game, the
     * particle is always recorded and true is returned.
     */
    public boolean method_14166(class_3222 viewer, class_2394 particle, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        viewer.particles.add(particle);
        return true;
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        int sent = 0;
        for (class_3222 player : method_18456()) {
            if (method_14166(player, particle, false, x, y, z, count, dx, dy, dz, speed)) sent++;
        }
        return sent;
    }

    @Override
    public void method_8421(class_1297 entity, byte status) {
        for (class_3222 player : method_18456()) player.field_13987.method_14364(new class_2663(entity.method_5628(), status));
    }

    @Override
    public String toString() { return name; }
}
