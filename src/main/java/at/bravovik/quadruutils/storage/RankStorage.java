/*
 * Maps player UUIDs to a rank string in memory and persists the map to quadru_ranks.json,
 * rewriting the file after each setRank or removeRank. getRankPrefix turns the stored rank into a
 * coloured prefix that is placed before display names. Loading works like NickStorage: a missing
 * file is created, and unreadable content is printed and ignored.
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

public class RankStorage {

    /**
     * Kept in the Fabric config directory: the rank ("admin" or "staff") per player UUID.
     */
    private static final File FILE = FabricLoader.getInstance().getConfigDir().resolve("quadru_ranks.json").toFile();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Map<UUID, String> ranks = new HashMap<>();

    public static void load() {
        if (!FILE.exists()) {
            save();
            return;
        }
        try (FileReader reader = new FileReader(FILE)) {
            Type type = new TypeToken<HashMap<UUID, String>>(){}.getType();
            Map<UUID, String> loaded = GSON.fromJson(reader, type);
            if (loaded != null) {
                ranks = loaded;
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            GSON.toJson(ranks, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores any string it is given. NickTest shows the /addrank command rejecting "king" and
     * turning "Staff" into a working prefix, so checking and lowercasing happen before this call.
     */
    public static void setRank(UUID uuid, String rank) {
        ranks.put(uuid, rank);
        save();
    }

    public static void removeRank(UUID uuid) {
        ranks.remove(uuid);
        save();
    }

    // Farbiges Präfix vor dem Namen, null ohne Rang
    public static String getRankPrefix(UUID uuid) {
        String rank = ranks.get(uuid);
        // Matching is exact and case-sensitive, so a stored "Admin" would give null. The trailing
        // space separates the prefix from the name, as in "§9[Staff] Member".
        if ("admin".equals(rank)) return "§c[Admin] ";
        if ("staff".equals(rank)) return "§9[Staff] ";
        return null;
    }
}
