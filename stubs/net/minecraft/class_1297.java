// Stand-in for the game's Entity (net/minecraft/entity/Entity): position, rotation, name, pose, passengers; no physics.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.MinecraftServer;

public class class_1297 implements class_5568, class_1275, class_2165 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    // Data tracker ids of the tracked values the stand-in keeps.
    static final int FLAGS = 0, CUSTOM_NAME = 2, NAME_VISIBLE = 3, POSE = 6;

    protected class_1937 world;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    private class_2561 customName;
    private boolean invisible, removed;
    private class_4050 pose = class_4050.field_18076;
    private final class_2945 dataTracker = new class_2945();
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    protected float width = 0.6f, height = 1.8f;

    public class_1297(class_1937 world) { this.world = world; }

    public void method_5773() {} // tick

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5646() {} // extinguish: the stand-in keeps no fire state

    public boolean method_5767() { return invisible; }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
        // This overwrites the whole flags value with 0x20 or 0, whereas the game sets only bit 5
        // and keeps the other flag bits.
        dataTracker.set(FLAGS, invisible ? 0x20 : 0);
    }

    public void method_5665(class_2561 name) {
        customName = name;
        // The tracked value is the name's string or null, where the game tracks an Optional of the
        // text itself.
        dataTracker.set(CUSTOM_NAME, name == null ? null : name.getString());
    }

    @Override
    public class_2561 method_5797() { return customName; }

    public void method_5880(boolean visible) { dataTracker.set(NAME_VISIBLE, visible); }

    /**
     * Without a custom name this gives the class's simple name, whereas the game falls back to the
     * entity type's name.
     */
    @Override
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(getClass().getSimpleName()); }

    @Override
    public class_2561 method_5476() { return method_5477(); }

    /**
     * The game returns the UUID string here for entities other than players, so in the game a team
     * lookup through method_5781 goes by UUID rather than by name.
     */
    public String method_5820() { return method_5477().getString(); }

    @Override
    public void method_43496(class_2561 message) {}

    public MinecraftServer method_5682() { return world.method_8503(); }

    public boolean method_5721() { return world.isRaining(); }

    public class_270 method_5781() { return world.getScoreboard().method_1164(method_5820()); }

    public class_2945 method_5841() { return dataTracker; }

    public boolean method_7325() { return false; }

    public class_4050 method_18376() { return pose; }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
        dataTracker.set(POSE, pose);
    }

    public void method_18382() {} // calculateDimensions: the stand-in keeps one box size

    @Override
    public int method_5628() { return id; }

    @Override
    public UUID method_5667() { return uuid; }

    @Override
    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    @Override
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_33571() { return new class_243(x, y + height * 0.9, z); }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The look direction, as the game computes it from yaw and pitch in degrees. */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_1937 method_37908() { return world; }

    public class_8109 method_48923() { return world.getDamageSources(); }

    public void method_31472() { // discard
        removed = true;
        world.removeEntity(this);
    }

    public boolean method_31481() { return removed; }

    public boolean startRiding(class_1297 vehicle) {
        // This always attaches and returns true, whereas the game refuses some mounts, such as the
        // current vehicle, and first leaves any previous vehicle; here a previous vehicle keeps
        // this entity in its passenger list.
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            class_1297 old = vehicle;
            vehicle = null;
            old.method_5793(this);
        }
    }

    protected void method_5793(class_1297 passenger) { // removePassenger
        passengers.remove(passenger);
    }

    public List<class_1297> getPassengerList() { return passengers; }
}
