/*
 * Keeps the queue of undelivered letters in memory and mirrors it to quadru_letters.json in the
 * Fabric config directory. load replaces the list from the file, and queueLetter appends and
 * saves. checkAndDeliverLetters hands over letters whose blocking zone ZoneStorage reports open to
 * receivers who are online, then removes them and saves. Letters for closed zones or offline
 * receivers stay queued for a later call.
 */
package at.bravovik.quadruutils.storage;

import at.bravovik.quadruutils.obj.Letter;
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
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class LetterStorage {

    private static final File FILE = FabricLoader.getInstance().getConfigDir().resolve("quadru_letters.json").toFile();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * load swaps this reference for the list Gson builds, so it is not final.
     */
    private static List<Letter> undeliveredLetters = new ArrayList<>();

    public static void load() {
        if (!FILE.exists()) {
            // A missing file is created from the current list, which on first start is written as
            // an empty JSON array.
            save(); // Erstelle leere Datei, falls nicht vorhanden
            return;
        }
        try (FileReader reader = new FileReader(FILE)) {
            Type type = new TypeToken<ArrayList<Letter>>(){}.getType();
            List<Letter> loaded = GSON.fromJson(reader, type);
            // Gson returns null for an empty file, and in that case the current in-memory list is
            // kept.
            if (loaded != null) {
                undeliveredLetters = loaded;
            }
        } catch (IOException | JsonParseException e) {
            // Read and parse errors are only printed, and the previous list stays in use.
            e.printStackTrace();
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            GSON.toJson(undeliveredLetters, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Fügt einen neuen Brief hinzu
    public static void queueLetter(Letter letter) {
        undeliveredLetters.add(letter);
        // Each add is written at once, so the file matches the queue after every new letter.
        save();
    }

    public static void checkAndDeliverLetters(MinecraftServer server) {
        // Candidates are gathered first, so removal happens in a separate pass and never while
        // undeliveredLetters is being iterated.
        List<Letter> toDeliver = new ArrayList<>();

        // 1. Prüfe für jeden Brief, ob die blockierende Zone mittlerweile offen ist
        for (Letter letter : undeliveredLetters) {
            boolean zoneNowOpen = false;

            for (Zone zone : ZoneStorage.getZones()) {
                // Names are compared ignoring case, so a letter naming "Markt" matches a zone
                // named "markt". A null blockingZoneName matches no zone.
                if (zone.name.equalsIgnoreCase(letter.blockingZoneName) && zone.isOpen) {
                    zoneNowOpen = true;
                    break;
                }
            }

            if (zoneNowOpen) {
                toDeliver.add(letter);
            }
        }

        // When no blocking zone is open, the method returns without saving.
        if (toDeliver.isEmpty()) return;

        // 2. Liefere die gefundenen Briefe aus
        for (Letter letter : toDeliver) {
            class_3222 receiver = server.method_3760().method_14602(letter.receiverUuid);

            // A letter whose receiver is offline stays queued and is tried again on a later call.
            if (receiver != null && receiver.field_13987 != null) {
                // Spieler ist online! Briefzustellung starten
                receiver.method_7353(class_2561.method_43470("§6[Brief] §eEin Bote hat dir einen verspäteten Brief von §7" + letter.senderName + " §eüberreicht:"), false);

                receiver.method_7353(class_2561.method_43470("§f\"" + letter.message + "\""), false);

                // Entferne Brief aus der Warteschlange
                undeliveredLetters.remove(letter);
            }
        }

        // Saving runs even when every candidate's receiver was offline and the list did not
        // change.
        save(); // Speichere Änderungen in Datei
    }
}
