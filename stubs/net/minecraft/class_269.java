// Stand-in for the game's Scoreboard (net/minecraft/scoreboard/Scoreboard): objectives, teams and scores in maps.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing done here is sent to any player, whereas the game's ServerScoreboard overrides these
 * methods to send packets.
 */
public class class_269 {
    private final Map<String, class_266> objectives = new HashMap<>();
    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> teamsByPlayer = new HashMap<>();
    private final Map<String, Map<class_266, class_267>> scores = new HashMap<>();

    public class_266 addObjective(String name) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("Objective " + name + " exists");
        class_266 objective = new class_266(name);
        objectives.put(name, objective);
        return objective;
    }

    public class_266 method_1170(String name) { return objectives.get(name); }

    // Creates the player's score at 0 when absent.
    public class_267 method_1180(String playerName, class_266 objective) {
        return scores.computeIfAbsent(playerName, p -> new HashMap<>()).computeIfAbsent(objective, o -> new class_267());
    }

    public class_268 method_1153(String name) { return teams.get(name); }

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("Team " + name + " exists");
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    // A player is in at most one team, so joining one leaves the other.
    public boolean method_1172(String playerName, class_268 team) {
        class_268 current = method_1164(playerName);
        if (current != null) method_1157(playerName, current);
        teamsByPlayer.put(playerName, team);
        team.getPlayerList().add(playerName);
        return true;
    }

    public void method_1157(String playerName, class_268 team) {
        if (method_1164(playerName) != team) throw new IllegalStateException(playerName + " is not in team " + team.getName());
        teamsByPlayer.remove(playerName);
        team.getPlayerList().remove(playerName);
    }

    public class_268 method_1164(String playerName) { return teamsByPlayer.get(playerName); }
}
