// Stand-in for Fabric Loader's start of a mod: reads fabric.mod.json and calls its entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.internal.StandInComponents;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class StandInLoader {
    private static boolean launched;

    /** Runs the entrypoints once per JVM: cardinal-components, main, then client (the stand-in plays both sides). */
    public static synchronized void launch() {
        if (launched) {
            return;
        }
        launched = true;
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        for (Object entry : create(entrypoints, "cardinal-components")) {
            ((EntityComponentInitializer) entry).registerEntityComponentFactories(StandInComponents.REGISTRY);
        }
        for (Object entry : create(entrypoints, "main")) {
            ((ModInitializer) entry).onInitialize();
        }
        for (Object entry : create(entrypoints, "client")) {
            ((ClientModInitializer) entry).onInitializeClient();
        }
    }

    private static List<Object> create(JsonObject entrypoints, String key) {
        List<Object> entries = new ArrayList<>();
        JsonArray names = entrypoints.getAsJsonArray(key);
        if (names != null) {
            for (JsonElement name : names) {
                try {
                    // Each entry here must be a plain class name with a public no-argument
                    // constructor, whereas Fabric Loader also accepts entries written as objects
                    // with an adapter and a value, or as Class::member references, which this stub
                    // cannot create.
                    entries.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return entries;
    }

    static JsonObject modJson() {
        try (InputStream in = StandInLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
