// Stand-in for the game's ScoreboardObjective (net/minecraft/scoreboard/ScoreboardObjective).
package net.minecraft;

public class class_266 {
    private final String name;

    public class_266(String name) { this.name = name; }

    public String getName() { return name; }
}
