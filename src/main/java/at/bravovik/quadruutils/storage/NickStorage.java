/*
 * Keeps each player's nickname in an in-memory map keyed by UUID and mirrors it to
 * quadru_nicks.json as pretty-printed JSON. load must run before lookups can see saved data, and
 * every setNick rewrites the whole file at once. Read and write errors are printed and swallowed,
 * leaving the map as it was.
 */
package at.bravovik.quadruutils.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

public class NickStorage {

    /**
     * Kept in the Fabric config directory like the letters: one nickname per player UUID.
     */
    private static final File FILE = FabricLoader.getInstance().getConfigDir().resolve("quadru_nicks.json").toFile();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Starts empty. load swaps in the parsed map only when parsing gives a non-null result, so an
     * empty file keeps this map.
     */
    private static Map<UUID, String> nicks = new HashMap<>();

    public static void load() {
        // A missing file is created from the still-empty map, so the next start finds a file to
        // read.
        if (!FILE.exists()) {
            save();
            return;
        }
        try (FileReader reader = new FileReader(FILE)) {
            Type type = new TypeToken<HashMap<UUID, String>>(){}.getType();
            // Gson returns null for an empty document, hence the check below; malformed JSON lands
            // in the catch and also keeps the current map.
            Map<UUID, String> loaded = GSON.fromJson(reader, type);
            if (loaded != null) {
                nicks = loaded;
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            GSON.toJson(nicks, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getNickFromUUID(UUID uuid) {
        return nicks.get(uuid);
    }

    // Sucht den Spieler zu einem Nickname, Groß-/Kleinschreibung egal
    public static UUID getUUIDFromNick(String nick) {
        for (Map.Entry<UUID, String> entry : nicks.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(nick)) {
                return entry.getKey();
            }
        }
        return null;
    }

    // null entfernt den Nickname
    public static void setNick(UUID uuid, String nick) {
        if (nick == null) {
            nicks.remove(uuid);
        } else {
            nicks.put(uuid, nick);
        }
        save();
    }
}
