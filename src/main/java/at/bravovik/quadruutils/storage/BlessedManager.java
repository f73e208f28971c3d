/*
 * Tracks which players are blessed and lets each one be revived at most once per in-game day. A
 * key in the map marks the blessing, and its value holds the day it was last used, with -1 meaning
 * never. canReviveToday reads that value. tryTriggerBlessing checks it, stores the current day,
 * then restores the player and plays effects. The state lives only in this static map.
 */
package at.bravovik.quadruutils.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BlessedManager {

    private static final Map<UUID, Long> BLESSED_PLAYERS = new HashMap<>();

    // Setzt den Status eines Spielers
    public static void setBlessed(UUID uuid, boolean blessed) {
        if (blessed) {
            // Re-blessing resets the stored day to -1, so a player who already used the blessing
            // today can be revived again.
            BLESSED_PLAYERS.put(uuid, -1L); // -1 bedeutet: noch nicht benutzt
        } else {
            BLESSED_PLAYERS.remove(uuid);
        }
    }

    // Grundsätzlicher Check: Ist der Spieler gesegnet?
    public static boolean isBlessed(UUID uuid) {
        return BLESSED_PLAYERS.containsKey(uuid);
    }

    // Check, ob der Segen den Spieler heute noch wiederbeleben kann
    public static boolean canReviveToday(class_3222 player) {
        if (!isBlessed(player.method_5667())) return false;

        // The day index is the world value from method_8532 divided by 24000 with integer
        // division, so 50000 gives day 2 and 72000 gives day 3.
        long currentDay = player.method_37908().method_8532() / 24000L;
        long lastUsedDay = BLESSED_PLAYERS.getOrDefault(player.method_5667(), -1L);

        // A blessing used on day 2 fails until the value reaches day 3. The getOrDefault fallback
        // only matters for an absent key, which isBlessed has already ruled out.
        return lastUsedDay == -1L || currentDay > lastUsedDay;
    }

    // Führt die lebensrettende Wiederbelebung durch
    public static boolean tryTriggerBlessing(class_3222 player) {
        if (!canReviveToday(player)) {
            return false;
        }

        long currentDay = player.method_37908().method_8532() / 24000L;
        // The day is recorded before healing, so a second call on the same day returns false.
        BLESSED_PLAYERS.put(player.method_5667(), currentDay);

        // Spieler heilen
        player.method_6033(player.method_6063());
        player.method_6012();
        player.method_5646();

        // Effekte: Ton & Auferstehungs-Partikel
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14931, class_3419.field_15248, 1.0f, 1.0f);
        player.method_37908().method_8421(player, (byte) 35);


        player.method_7353(class_2561.method_43470("✨ Dein göttlicher Segen hat dich vor dem Tod bewahrt!")
                .method_27695(class_124.field_1065, class_124.field_1067), false);

        return true;
    }
}
