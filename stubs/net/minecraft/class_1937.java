// Stand-in for the game's World (net/minecraft/world/World): block states in a map, time, rain, border, entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936 {
    public final boolean field_9236; // isClient
    protected final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_2784 worldBorder = new class_2784();
    private final class_8109 damageSources = new class_8109();
    protected long time, timeOfDay;
    private boolean raining;

    public class_1937(MinecraftServer server, boolean isClient) {
        this.server = server;
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }

    /**
     * This stub always reports success, with no height limit and no neighbour updates; the game
     * returns false when the position is out of bounds or the state is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_27852(class_2246.AIR)) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) { // breakBlock
        class_2680 state = method_8320(pos);
        if (state.method_27852(class_2246.AIR)) return false;
        if (drop) dropStacks(state, pos, null, class_1799.field_8037);
        // This stub plays no break effect and leaves no fluid behind, unlike the game.
        return method_8501(pos, class_2246.AIR.method_9564());
    }

    public void dropStacks(class_2680 state, class_2338 pos, class_1297 breaker, class_1799 tool) {
        if (!(this instanceof class_3218 serverWorld)) return;
        for (class_1799 stack : class_2248.method_9609(state, serverWorld, pos, null, breaker, tool)) {
            method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    @Override
    public boolean method_8608() { return field_9236; }

    @Override
    public MinecraftServer method_8503() { return server; }

    @Override
    public class_2784 method_8621() { return worldBorder; }

    public class_8109 getDamageSources() { return damageSources; }

    public class_269 getScoreboard() { return server.method_3845(); }

    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public void setTimeOfDay(long timeOfDay) { this.timeOfDay = timeOfDay; }

    /** Day is the first 13000 ticks of each 24000-tick day. */
    public boolean method_8530() { return timeOfDay % 24000L < 13000L; }

    public boolean isRaining() { return raining; }

    public void setRaining(boolean raining) { this.raining = raining; }

    @Override
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(class_1297 entity) { entities.remove(entity); }

    public List<class_1297> getEntities() { return entities; }

    @Override
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Spectators are included here; the game leaves them out.
            if (entity != except && entity.method_5829().intersects(box)) found.add(entity);
        }
        return found;
    }

    @Override
    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    /** The sound is heard by every player in the world but the one named (who plays it themselves). */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The position is ignored in this stub; the game reaches only players within range of it.
        for (class_1657 player : method_18456()) {
            if (player != except) player.method_17356(sound, category, volume, pitch);
        }
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8421(class_1297 entity, byte status) {}
}
