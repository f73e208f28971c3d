/*
 * Registers payxp with a target player and a level count, with no requires predicate. The
 * executing player, the resolved target and the count are passed to payXpLevels. That method
 * refuses a transfer to oneself and any amount above the sender's field_7520. Otherwise it
 * subtracts the amount from the sender, adds it to the target through method_7316 and messages
 * both players.
 */
package at.bravovik.quadruutils.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class XpTradeCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("payxp")

                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .then(class_2170.method_9244("levels", IntegerArgumentType.integer(1))
                                .executes(ctx -> payXpLevels(
                                        ctx.getSource().method_9207(),
                                        class_2186.method_9315(ctx, "target"),
                                        IntegerArgumentType.getInteger(ctx, "levels")
                                )))));
    }

    private static int payXpLevels(class_3222 sender, class_3222 target, int levels) {
        if (sender.equals(target)) {
            sender.method_7353(class_2561.method_43470("Du kannst dir nicht selbst XP senden!")
                    .method_27692(class_124.field_1061), false);
            return 0;
        }

        // The check is strict less-than: with field_7520 at 5, a request for 5 passes and a
        // request for 6 is refused.
        if (sender.field_7520 < levels) {
            sender.method_7353(class_2561.method_43470("Du hast nicht genug Level! (Aktuell: " + sender.field_7520 + " Level)")
                    .method_27692(class_124.field_1061), false);
            return 0;
        }

        sender.method_7316(-levels);
        target.method_7316(levels);

        sender.method_7353(class_2561.method_43470("Du hast " + target.method_5477().getString() + " " + levels + " XP-Level gesendet.")
                .method_27692(class_124.field_1060), false);
        target.method_7353(class_2561.method_43470(sender.method_5477().getString() + " hat dir " + levels + " XP-Level gesendet!")
                .method_27692(class_124.field_1065), false);

        return 1;
    }
}
