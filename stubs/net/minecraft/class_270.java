// Stand-in for the game's AbstractTeam (net/minecraft/scoreboard/AbstractTeam).
package net.minecraft;

public abstract class class_270 {
    public abstract String getName();

    public enum class_272 {
        field_1442, // ALWAYS
        field_1443, // NEVER
        field_1444, // HIDE_FOR_OTHER_TEAMS
        field_1446  // HIDE_FOR_OWN_TEAM
    }
}
