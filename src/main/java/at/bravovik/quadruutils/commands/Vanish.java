package at.bravovik.quadruutils.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Toggles vanish for the executing player by flipping invisibility; there is no separate stored
 * vanish flag.
 */
public class Vanish {
    public static void register(CommandDispatcher<class_2168> commandDispatcher) {
        commandDispatcher.register(class_2170.method_9247("vanish")
            .requires(source -> source.method_9259(2))
            .executes(context -> {
                class_3222 player = context.getSource().method_44023();
                // Returns 0 when the command source is not a player, such as the console.
                if (player == null) return 0;

                // Invisibility doubles as the vanish state
                boolean isCurrentlyVanished = player.method_5767();

                // Flight permission below follows this new invisibility value; creative and spectator
                // players keep it, and a player who loses it stops flying.
                player.method_5648(!isCurrentlyVanished);
                
                // Allow flying while vanished and push the abilities to the client
                player.method_31549().field_7478 = !isCurrentlyVanished || player.method_7337() || player.method_7325();
                player.method_31549().field_7479 &= player.method_31549().field_7478;
                // Without this call the client keeps its old abilities.
                player.method_7355();

                class_2561 message;
                if (!isCurrentlyVanished) {
                    message = class_2561.method_43470("§6Du bist nun im Vanish!");
                } else {
                    message = class_2561.method_43470("§cDu bist nicht mehr im Vanish.");
                }

                // Shown in the action bar
                player.method_7353(message, true);

                // Returning 1 reports success to Brigadier.
                return 1;
            }));
    }
}
