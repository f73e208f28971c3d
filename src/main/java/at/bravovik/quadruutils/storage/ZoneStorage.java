/*
 * Holds the zones in insertion order and persists them to quadru_zones.json. Every lookup goes
 * through indexOf, which compares names case-insensitively, so a name works as a unique key
 * whatever its case. addZone, toggleZone and, when asked, deleteZone write the whole list back
 * after each change. getZones returns the live list itself, so changes made through it reach disk
 * only at the next save.
 */
package at.bravovik.quadruutils.storage;

import at.bravovik.quadruutils.obj.Zone;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ZoneStorage {

    /**
     * Kept in the Fabric config directory, in the order the zones were added.
     */
    private static final File FILE = FabricLoader.getInstance().getConfigDir().resolve("quadru_zones.json").toFile();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Replaced wholesale by load. Tests empty it through getZones before each run.
     */
    private static List<Zone> zones = new ArrayList<>();

    public static void load() {
        if (!FILE.exists()) {
            save();
            return;
        }
        try (FileReader reader = new FileReader(FILE)) {
            Type type = new TypeToken<ArrayList<Zone>>(){}.getType();
            List<Zone> loaded = GSON.fromJson(reader, type);
            if (loaded != null) {
                zones = loaded;
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            GSON.toJson(zones, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static List<Zone> getZones() {
        return zones;
    }

    // Eine Zone mit gleichem Namen (Groß-/Kleinschreibung egal) wird an ihrer Stelle ersetzt
    public static void addZone(Zone zone) {
        // A replacement keeps its position. For example, with [Alpha, Beta], adding "beta" gives
        // [Alpha, beta] instead of appending a third zone.
        int index = indexOf(zone.name);
        if (index >= 0) {
            zones.set(index, zone);
        } else {
            zones.add(zone);
        }
        save();
    }

    /**
     * With save false the removal stays in memory until a later save, which lets a caller remove
     * several zones and write once. Returns false, changing nothing, when no zone matches.
     */
    public static boolean deleteZone(String name, boolean save) {
        int index = indexOf(name);
        if (index < 0) return false;
        zones.remove(index);
        if (save) save();
        return true;
    }

    /**
     * Changes isOpen on the stored object in place. An unknown name returns false and writes
     * nothing.
     */
    public static boolean toggleZone(String name, boolean open) {
        int index = indexOf(name);
        if (index < 0) return false;
        zones.get(index).isOpen = open;
        save();
        return true;
    }

    /**
     * Returns the first case-insensitive match, or -1. A null argument matches nothing, because
     * equalsIgnoreCase(null) is false.
     */
    private static int indexOf(String name) {
        for (int i = 0; i < zones.size(); i++) {
            if (zones.get(i).name.equalsIgnoreCase(name)) return i;
        }
        return -1;
    }
}
