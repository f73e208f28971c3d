/*
 * Provides a race-only chat under two commands, racechat and its short form rc, which share one
 * handler. The handler finds the sender's race through RoleCheck, testing human, dwarf and elf in
 * that order, formats one line with that race's color, and sends it to every online player who
 * passes the same race check, the sender included.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.logic.RoleCheck;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class RaceChatCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // 1. Den vollen Befehl /racechat <nachricht> erstellen
        LiteralArgumentBuilder<class_2168> command = class_2170.method_9247("racechat")
                .then(class_2170.method_9244("nachricht", StringArgumentType.greedyString())
                        .executes(context -> execute(context.getSource(), StringArgumentType.getString(context, "nachricht")))
                );

        // 2. Den Abkürzungs-Befehl /rc <nachricht> erstellen
        LiteralArgumentBuilder<class_2168> alias = class_2170.method_9247("rc")
                .then(class_2170.method_9244("nachricht", StringArgumentType.greedyString())
                        .executes(context -> execute(context.getSource(), StringArgumentType.getString(context, "nachricht")))
                );

        // Beide beim System registrieren
        dispatcher.register(command);
        // The two trees are registered as separate literals, each with its own greedy message
        // argument, rather than one pointing to the other.
        dispatcher.register(alias);
    }

    // Die gemeinsame Logik für beide Befehle
    private static int execute(class_2168 source, String nachricht) {
        class_3222 sender = source.method_44023();

        // Nur Spieler können den Rassenchat nutzen
        if (sender == null) return 0;

        // Name and color are set together by one branch, and the name later selects the receiver
        // check. For a dwarf writing hi, the line reads [Zwerg] followed by the player's name and
        // hi, with the tag in §d and the text in §7.
        String rassenName;
        String farbPrefix;

        // Order matters: a player passing more than one check is treated as the first race that
        // matches, with human tested first.
        if (RoleCheck.isHuman(sender)) {
            rassenName = "Mensch";
            farbPrefix = "§6";
        } else if (RoleCheck.isDwarf(sender)) {
            rassenName = "Zwerg";
            farbPrefix = "§d";
        } else if (RoleCheck.isElf(sender)) {
            rassenName = "Elf";
            farbPrefix = "§a";
        } else {
            // Spieler hat keine Rasse und darf nicht schreiben.
            sender.method_7353(class_2561.method_43470("§cDu gehörst aktuell keiner Rasse an!"), true);
            // Players without a race get an error notice and nothing is sent to anyone.
            return 0;
        }

        // Nachricht im Format "[Rassenname] Spielername: Text"
        String formatierteNachricht = String.format("%s[%s] §r%s: §7%s", farbPrefix, rassenName, sender.method_5820(), nachricht);

        // Nachricht an alle Spieler senden, die der gleichen Rasse angehören
        for (class_3222 onlinePlayer : source.method_9211().method_3760().method_14571()) {
            // Receivers are matched by the sender's race name, so a player who passes several
            // checks can receive messages from more than one race chat.
            boolean canReceive = false;

            if (rassenName.equals("Mensch") && RoleCheck.isHuman(onlinePlayer)) {
                canReceive = true;
            } else if (rassenName.equals("Zwerg") && RoleCheck.isDwarf(onlinePlayer)) {
                canReceive = true;
            } else if (rassenName.equals("Elf") && RoleCheck.isElf(onlinePlayer)) {
                canReceive = true;
            }

            if (canReceive) {
                onlinePlayer.method_43496(class_2561.method_43470(formatierteNachricht));
            }
        }

        // Returns 1 once the loop ends, even if the sender was the only receiver.
        return 1;
    }
}
