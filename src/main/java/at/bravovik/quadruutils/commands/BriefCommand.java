/*
 * Implements a player-to-player letter command whose greedy message argument takes the rest of the
 * input. The handler rejects letters to oneself, resolves the sender's shown name from
 * NickStorage, then asks LetterLogic for a zone that blocks delivery between the two players. If
 * one is returned, a Letter naming that zone goes to LetterStorage and only the sender is told
 * about the delay; otherwise the text reaches the receiver at once and the sender gets a
 * confirmation.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.logic.LetterLogic;
import at.bravovik.quadruutils.obj.Letter;
import at.bravovik.quadruutils.obj.Zone;
import at.bravovik.quadruutils.storage.LetterStorage;
import at.bravovik.quadruutils.storage.NickStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class BriefCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("brief")
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .then(class_2170.method_9244("message", StringArgumentType.greedyString()) // Verschlingt den Rest des gesamten Textes
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3222 sender = source.method_9207();
                                    class_3222 receiver = class_2186.method_9315(context, "target");
                                    String message = StringArgumentType.getString(context, "message");

                                    // Sicherheitscheck: Man darf sich nicht selbst Briefe schicken
                                    if (sender == receiver) {
                                        source.method_9213(class_2561.method_43470("§cDu kannst dir nicht selbst einen Brief schreiben!"));
                                        // Returning 0 marks the command as failed; nothing is
                                        // queued or sent.
                                        return 0;
                                    }

                                    // Anzeigenamen des Senders ermitteln (Nick, sonst echter Name)
                                    String senderDisplayName = NickStorage.getNickFromUUID(sender.method_5667());
                                    // Without a stored nickname the player's own name is used,
                                    // both for the direct message header and for the queued
                                    // Letter.
                                    if (senderDisplayName == null) senderDisplayName = sender.method_5820();

                                    // A null result means no zone stands between the two players
                                    // and the letter is delivered now; a non-null zone means it is
                                    // held back.
                                    Zone blockingZone = LetterLogic.getBlockingZone(sender, receiver);

                                    if (blockingZone != null) {
                                        // Grenze geschlossen: Brief wird zurückgehalten
                                        Letter letter = new Letter(
                                                sender.method_5667(), senderDisplayName,
                                                receiver.method_5667(), message,
                                                blockingZone.name // Name der blockierenden Zone
                                        );
                                        // The letter keeps UUIDs and the blocking zone's name
                                        // rather than player objects; when it is released is
                                        // decided by LetterStorage.
                                        LetterStorage.queueLetter(letter);

                                        sender.method_7353(class_2561.method_43470("§6[Brief] §7Dein Brief wurde abgeschickt. Da die Grenze (§c" + blockingZone.name + "§7) geschlossen ist, verspätet sich die Zustellung!"), false);
                                    } else {
                                        // Direkte Zustellung

                                        // Brief an den Empfänger
                                        receiver.method_7353(class_2561.method_43470("§6[Brief] §eDu hast einen Brief von §7" + senderDisplayName + " §eerhalten:"), false);
                                        // The message body goes in its own chat line, wrapped in
                                        // quotes, after the header that names the sender.
                                        receiver.method_7353(class_2561.method_43470("§f\"" + message + "\""), false);

                                        // Bestätigung an den Sender
                                        sender.method_7353(class_2561.method_43470("§6[Brief] §aDein Brief wurde erfolgreich an " + receiver.method_5820() + " überbracht!"), false);
                                    }

                                    // Both delivery paths count as success; only the
                                    // self-addressed case returns 0.
                                    return 1;
                                })
                        )
                )
        );
    }
}
