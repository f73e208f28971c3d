/*
 * Counts each player's deaths by UUID and bans the player for 15 minutes once three counted deaths
 * fall within a 15-minute window. A death less than 5 seconds after the last counted one is not
 * counted. Both maps are static and in memory only. registerDeath is the entry point and calls
 * executeDeathBan when the limit is reached.
 */
package at.bravovik.quadruutils.logic;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3335;
import net.minecraft.class_3336;
import net.minecraft.server.MinecraftServer;

public class DeathBanManager {

    /**
     * Millisecond timestamps of counted deaths, pruned to the last 15 minutes on each counted
     * death.
     */
    private static final HashMap<UUID, List<Long>> DEATH_HISTORY = new HashMap<>();
    /**
     * Only counted deaths update this, so ignored ones don't extend the 5-second cooldown.
     */
    private static final HashMap<UUID, Long> LAST_DEATH_TIME = new HashMap<>();

    private static final long FIFTEEN_MINUTES_MS = 15 * 60 * 1000;
    private static final long DEATH_COOLDOWN_MS = 5_000;

    public static void registerDeath(class_3222 player) {
        UUID uuid = player.method_5667();
        long currentTime = System.currentTimeMillis();

        // Prüfen: Ist der letzte Todeszeitpunkt weniger als 5 Sekunden her?
        if (LAST_DEATH_TIME.containsKey(uuid)) {
            long lastDeath = LAST_DEATH_TIME.get(uuid);

            // Der Schutz-Mechanismus greift!
            if (currentTime - lastDeath < DEATH_COOLDOWN_MS) {
                return; // Todesevent wird ignoriert
            }
        }

        LAST_DEATH_TIME.put(uuid, currentTime);

        // Todeszeitpunkt speichern
        DEATH_HISTORY.putIfAbsent(uuid, new ArrayList<>());
        List<Long> deathTimes = DEATH_HISTORY.get(uuid);
        deathTimes.add(currentTime);

        // Pruning runs after the add, so the new death always stays. Example: deaths at 0 and 10
        // minutes plus one at 16 minutes; the first is dropped, since 16 > 15, leaving a count of
        // 2.
        deathTimes.removeIf(deathTime -> currentTime - deathTime > FIFTEEN_MINUTES_MS);

        // The broadcast count is taken after pruning and before any reset below.
        player.method_5682().method_43496(class_2561.method_43470(
                "§e[DeathBan] " + player.method_5477().getString() + " ist gestorben. Tode in 15 Min: " + deathTimes.size()
        ));

        // Prüfen: Sind es jetzt drei oder mehr?
        if (deathTimes.size() >= 3) {
            // History and cooldown are cleared before the ban, so the player starts again from
            // zero.
            deathTimes.clear();
            LAST_DEATH_TIME.remove(uuid);
            executeDeathBan(player);
        }
    }

    private static void executeDeathBan(class_3222 player) {
        class_2561 banMessage = class_2561.method_43470("§c§lDU WURDEST GEBANNT!\n\n§7Grund: Zu oft gestorben (3x innerhalb von 15 Minuten).\n§7Dauer: §e15 Minuten\n\n§7Nutze die Zeit, um dich kurz abzukühlen!");

        MinecraftServer server = player.method_5682();
        if (server != null) {

            // The entry runs from now until now plus 15 minutes, with fixed source and reason
            // strings.
            Date expiryDate = new Date(System.currentTimeMillis() + FIFTEEN_MINUTES_MS);
            class_3335 banList = server.method_3760().method_14563();
            class_3336 banEntry = new class_3336(
                    player.method_7334(),
                    new Date(),                // start
                    "Server-System",           // source
                    expiryDate,                // end
                    "Zu oft gestorben (Anti-Death-Spam)" // reason
            );

            banList.method_14633(banEntry);

            // Sends banMessage through the player's field_13987 on the server executor, after the
            // entry is already in the list.
            server.execute(() -> {
                player.field_13987.method_14367(banMessage);
            });
        }
    }
}
