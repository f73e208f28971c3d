/*
 * Registers closeserver and openserver, both gated by passing level 3 to method_9259, which flip
 * the shared static ServerState.isClosed flag. Each command answers with result 0 when the flag
 * already holds the value it would set, so a repeated call changes nothing. Closing also walks the
 * current player list and calls method_14367 with a closed-server message for each player whose
 * profile fails the method_14569 check. Opening only clears the flag and broadcasts a message.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.storage.ServerState;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ServerStateCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // /closeserver - Kickt alle Spieler, die keine OPs sind
        dispatcher.register(class_2170.method_9247("closeserver")
                .requires(source -> source.method_9259(3)) // Nur OP Level 3
                .executes(context -> {
                    if (ServerState.isClosed) {
                        context.getSource().method_9226(() -> class_2561.method_43470("§cDer Server ist bereits geschlossen!"), false);
                        return 0;
                    }

                    // The flag is set before the loop runs, so the state already reads closed
                    // while players are still being processed.
                    ServerState.isClosed = true;
                    context.getSource().method_9226(() -> class_2561.method_43470("§aDer Server wurde geschlossen. Kicke Nicht-OPs..."), false);

                    // Only players in the list at this moment are handled; anyone who joins
                    // afterwards is not touched by this loop.
                    for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                        if (!player.method_5682().method_3760().method_14569(player.method_7334())) {
                            player.field_13987.method_14367(class_2561.method_43470("§cDer Server wurde vorübergehend geschlossen.\n§7Wir sehen uns morgen!"));
                        }
                    }
                    return 1;
                }));

        // /openserver - Erlaubt wieder das Beitreten
        dispatcher.register(class_2170.method_9247("openserver")
                .requires(source -> source.method_9259(3)) // Nur OP Level 3
                .executes(context -> {
                    if (!ServerState.isClosed) {
                        context.getSource().method_9226(() -> class_2561.method_43470("§cDer Server ist bereits geöffnet!"), false);
                        return 0;
                    }

                    // Reopening does nothing for players handled by closeserver; it only clears
                    // the flag and sends the broadcast.
                    ServerState.isClosed = false;
                    context.getSource().method_9211().method_3760().method_43514(
                            class_2561.method_43470("§a§lDer Server ist ab sofort wieder für alle geöffnet!"), false
                    );
                    return 1;
                }));
    }
}
