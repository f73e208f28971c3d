package at.bravovik.quadruutils.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Objects;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_270;
import net.minecraft.class_2995;
import net.minecraft.class_3222;

/**
 * Registers /togglename, which needs no permission level. It hides or shows the caller's name tag
 * through a shared scoreboard team.
 */
public class ToggleName {
    // Ein eindeutiger Teamname nur für unsere Logik der versteckten Namen
    private static final String HIDDEN_TEAM_NAME = "hide_name_team";

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("togglename")
                .executes(context -> {
                    class_2168 source = context.getSource();
                    class_3222 player = source.method_44023(); // Ruft den Spieler ab, der aufgerufen hat

                    if (player == null) {
                        source.method_9213(class_2561.method_43470("Dieser Befehl kann nur von einem Spieler ausgeführt werden!"));
                        return 0;
                    }

                    class_2995 scoreboard = Objects.requireNonNull(player.method_5682()).method_3845(); // Holt das Scoreboard des Servers

                    // Holt oder erstellt das Team, das die Namenssichtbarkeit steuert
                    class_268 hiddenTeam = scoreboard.method_1153(HIDDEN_TEAM_NAME);
                    // The team is created and set to never show names on first use only, so an
                    // existing team keeps its current settings.
                    if (hiddenTeam == null) {
                        hiddenTeam = scoreboard.method_1171(HIDDEN_TEAM_NAME);
                        hiddenTeam.method_1149(class_270.class_272.field_1443); // Setzt Sichtbarkeit auf NEVER
                    }

                    String playerName = player.method_7334().getName();

                    // Überprüfen, ob der Spieler bereits in *unserem* Versteck-Team ist
                    if (player.method_5781() != null && scoreboard.method_1164(playerName) == hiddenTeam) {
                        // Spieler ist versteckt, also wieder sichtbar machen
                        scoreboard.method_1157(playerName, hiddenTeam); // Spieler aus dem Team entfernen
                        player.method_7353(class_2561.method_43470("§aDein Namensschild ist jetzt wieder für alle sichtbar."), false);
                    } else {
                        // Spieler ist sichtbar, also verstecken
                        scoreboard.method_1172(playerName, hiddenTeam); // Spieler zum "versteckten" Team hinzufügen
                        player.method_7353(class_2561.method_43470("§cDein Namensschild ist ab jetzt verborgen!"), false);
                    }

                    return 1;
                }));
    }
}
