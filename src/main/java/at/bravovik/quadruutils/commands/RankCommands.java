/*
 * Registers two commands for permission level 4: addrank stores an admin or staff rank for a
 * player in RankStorage and removerank clears it. Each reports to the command source and notifies
 * the target, and addrank's message to the target reads the stored rank back through
 * RankStorage.getRankPrefix.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.storage.RankStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class RankCommands {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // --- ADDRANK COMMAND ---
        dispatcher.register(class_2170.method_9247("addrank")
                .requires(source -> source.method_9259(4)) // Nur echte OPs
                .then(class_2170.method_9244("player", class_2186.method_9305()) // Ziel-Spieler
                        .then(class_2170.method_9244("rank", StringArgumentType.word()) // Rang (admin/staff)
                                .suggests((context, builder) -> {
                                    // Suggestions only help with typing; the word parser accepts
                                    // any word, and the handler below does the real check.
                                    builder.suggest("admin");
                                    builder.suggest("staff");
                                    return builder.buildFuture();
                                })
                                .executes(context -> {
                                    class_3222 target = class_2186.method_9315(context, "player");
                                    // Lowercasing first means input such as ADMIN or Staff is
                                    // accepted and stored as admin or staff.
                                    String rank = StringArgumentType.getString(context, "rank").toLowerCase();

                                    if (!rank.equals("admin") && !rank.equals("staff")) {
                                        // Throwing a command exception aborts before RankStorage
                                        // is touched, so an invalid rank leaves any existing rank
                                        // in place.
                                        throw new SimpleCommandExceptionType(class_2561.method_43470("§cUngültiger Rang! Nutze 'admin' oder 'staff'.")).create();
                                    }

                                    RankStorage.setRank(target.method_5667(), rank);

                                    context.getSource().method_9226(() -> class_2561.method_43470("§aErfolgreich " + target.method_5820() + " den Rang §e" + rank.toUpperCase() + " §agewährt!"), true);
                                    // The prefix is read after setRank, so the target sees the
                                    // value for the rank that was just stored.
                                    target.method_7353(class_2561.method_43470("§aDir wurde der Rang " + RankStorage.getRankPrefix(target.method_5667()) + " zugewiesen!"), false);
                                    return 1;
                                })))
        );

        // --- REMOVERANK COMMAND ---
        dispatcher.register(class_2170.method_9247("removerank")
                .requires(source -> source.method_9259(4))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .executes(context -> {
                            class_3222 target = class_2186.method_9315(context, "player");

                            // Runs even when the player has no rank; the confirmation and notice
                            // are sent either way.
                            RankStorage.removeRank(target.method_5667());

                            context.getSource().method_9226(() -> class_2561.method_43470("§aRang von " + target.method_5820() + " erfolgreich entfernt."), true);
                            target.method_7353(class_2561.method_43470("§cDein Rang wurde entfernt!"), false);
                            return 1;
                        }))
        );
    }
}
