package at.bravovik.quadruutils.tracking;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public class PlayerActivityTracker {

    /**
     * The last visit is when the server last wrote the player's data file (it does so when they
     * leave), as "dd.MM.yyyy HH:mm"; "unbekannt" when there is no such file.
     */
    public static String getLastSeen(MinecraftServer server, UUID uuid) {
        // The player's file is <uuid>.dat under the world path the server returns for this key.
        File file = server.method_27050(class_5218.field_24182).resolve(uuid + ".dat").toFile();
        if (!file.exists()) return "unbekannt";
        // Formatted with the JVM's default time zone: two-digit day and month, four-digit year,
        // 24-hour clock.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(file.lastModified()));
    }
}
