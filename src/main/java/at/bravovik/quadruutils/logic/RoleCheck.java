/*
 * Decides roles by reading the player's score, looked up by method_5820, in a named scoreboard
 * objective; a score above zero grants the role. Every check also returns true when method_7337 is
 * true. If the objective is absent, every check returns false for other players.
 */
package at.bravovik.quadruutils.logic;

import net.minecraft.class_1657;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_3222;

public class RoleCheck {

    public static boolean isHuman(class_1657 player) {
        if (player.method_7337()) return true;
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170("mensch");
        if (objective == null) return false;
        // Example: a "mensch" score of 3 gives true, while 0 or a negative score gives false.
        return scoreboard.method_1180(player.method_5820(), objective).method_1126() > 0;
    }

    public static boolean isDwarf(class_1657 player) {
        if (player.method_7337()) return true;
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170("zwerg");
        if (objective == null) return false;
        return scoreboard.method_1180(player.method_5820(), objective).method_1126() > 0;
    }

    public static boolean isElf(class_1657 player) {
        // Unlike the other checks, this one reads the scoreboard even when method_7337 is true.
        // Either flag alone still makes it return true.
        boolean isCreative = player.method_7337();
        
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170("elf");
        
        boolean isElf = false;
        if (objective != null) {
            isElf = scoreboard.method_1180(player.method_5820(), objective).method_1126() > 0;
        }
        
        return isCreative || isElf;
    }

    public static boolean isSpecialEventPlayer(class_1657 player) {
        if (player.method_7337()) return true;
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170("special_event");
        if (objective == null) return false;
        return scoreboard.method_1180(player.method_5820(), objective).method_1126() > 0;
    }

    /**
     * Only this check takes a class_3222 rather than a class_1657, so callers must already hold
     * the narrower type.
     */
    public static boolean isMage(class_3222 player) {
        if (player.method_7337()) return true;
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170("magier");
        if (objective == null) return false;
        return scoreboard.method_1180(player.method_5820(), objective).method_1126() > 0;
    }
}
