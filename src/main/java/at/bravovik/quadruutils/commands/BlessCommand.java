/*
 * Registers an operator-only bless command that sets or flips a per-player blessing flag held by
 * BlessedManager and reports the change. With only a target, the handler reads the current flag
 * and passes its inverse; with an extra boolean, that value is used directly. Both paths end in
 * setBlessingState, which writes the flag first and then messages the command source and the
 * target.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.storage.BlessedManager;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class BlessCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("bless")
                .requires(source -> source.method_9259(2)) // OP Level 2

                // Fall 1: Kein Modus angegeben -> Toggle
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .executes(ctx -> {
                            class_3222 target = class_2186.method_9315(ctx, "target");
                            // Toggle case: an unblessed target becomes blessed and a blessed one
                            // loses it, so running the command twice restores the starting state.
                            boolean currentState = BlessedManager.isBlessed(target.method_5667());
                            return setBlessingState(ctx.getSource(), target, !currentState);
                        })

                        // Fall 2: Modus wird angegeben (true = an, false = aus)
                        .then(class_2170.method_9244("active", BoolArgumentType.bool())
                                .executes(ctx -> setBlessingState(
                                        ctx.getSource(),
                                        class_2186.method_9315(ctx, "target"),
                                        BoolArgumentType.getBool(ctx, "active")
                                ))
                        )
                )
        );
    }

    /**
     * Zentrale Logik für das Setzen des Segens
     */
    private static int setBlessingState(class_2168 source, class_3222 target, boolean active) {
        // Status im Manager ändern
        BlessedManager.setBlessed(target.method_5667(), active);

        // The flag is already written at this point, so the messages describe the new state;
        // enabling an already blessed player still sends the activation texts.
        if (active) {
            // Segen AKTIVIEREN
            source.method_9226(
                    () -> class_2561.method_43470("✨ Segen für " + target.method_5477().getString() + " AKTIVIERT.").method_27692(class_124.field_1065),
                    true
            );
            target.method_7353(class_2561.method_43470("✨ Du hast den göttlichen Segen erhalten.").method_27692(class_124.field_1065), false);
        } else {
            // Segen entziehen

            source.method_9226(
                    () -> class_2561.method_43470("❌ Segen für " + target.method_5477().getString() + " ENTFERNT.").method_27692(class_124.field_1061),
                    true
            );
            target.method_7353(class_2561.method_43470("❌ Dein göttlicher Segen wurde entfernt.").method_27692(class_124.field_1080), false);
        }
        // Reports success as 1 whether or not the flag actually changed.
        return 1;
    }
}
