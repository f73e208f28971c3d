// Stand-in for the game's ScoreboardPlayerScore (net/minecraft/scoreboard/ScoreboardPlayerScore).
package net.minecraft;

public class class_267 {
    private int score;

    public int method_1126() { return score; }

    /**
     * Unlike the game, setting a score here tells the scoreboard nothing.
     */
    public void setScore(int score) { this.score = score; }
}
