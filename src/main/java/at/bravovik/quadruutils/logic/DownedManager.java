/*
 * Keeps a public static map from UUID to the value 60 for players put in the downed state, and
 * applies or undoes that state. setDowned sets health to 1, changes pose and adds two one-minute
 * effects. revive removes the entry, sets health to 2 and adds recovery effects. Both methods
 * message the players involved.
 */
package at.bravovik.quadruutils.logic;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4050;

public class DownedManager {
    public static final HashMap<UUID, Integer> DOWNED_PLAYERS = new HashMap<>();

    public static void setDowned(class_3222 player) {
        UUID uuid = player.method_5667();
        // A player already in the map is left alone, so effects and the message are not applied
        // twice.
        if (!DOWNED_PLAYERS.containsKey(uuid)) {
            DOWNED_PLAYERS.put(uuid, 60); // 60 Sekunden bis zum Tod

            player.method_6033(1.0f);
            player.method_18380(class_4050.field_18079);
            player.method_18382();
            // 20*60 is 1200 ticks, the 60 seconds named in the message at 20 ticks per second;
            // amplifiers are 255 and 200.
            player.method_6092(new class_1293(class_1294.field_5909, 20*60, 255, false, false));
            player.method_6092(new class_1293(class_1294.field_5913, 20*60, 200, false, false, false));

            player.method_7353(class_2561.method_43470("§cDu bist schwer verwundet! Du blutest in 60 Sekunden aus..."), false);
        }
    }

    public static boolean isDowned(class_3222 player) {
        return DOWNED_PLAYERS.containsKey(player.method_5667());
    }

    public static void revive(class_3222 target, class_3222 helper) {
        // The entry is removed and the target changed even when the target was not in the map.
        DOWNED_PLAYERS.remove(target.method_5667());

        target.method_6033(2);
        target.method_6012();
        target.method_18380(class_4050.field_18076);

        // 3600 and 1800 ticks are 3 and 1.5 minutes at 20 ticks per second.
        target.method_6092(new class_1293(class_1294.field_5909, 3600, 1, true, false, true));
        target.method_6092(new class_1293(class_1294.field_38092, 1800, 0, true, false, true));
        target.method_6092(new class_1293(class_1294.field_5911, 3600, 0, true, false, true));

        target.method_7353(class_2561.method_43470("§aDu wurdest von " + helper.method_5477().getString() + " wiederbelebt!"), false);
        helper.method_7353(class_2561.method_43470("§aDu hast " + target.method_5477().getString() + " erfolgreich wiederbelebt!"), false);
    }
}
