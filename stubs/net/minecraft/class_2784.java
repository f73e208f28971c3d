// Stand-in for the game's WorldBorder (net/minecraft/world/border/WorldBorder): a square around the world's centre.
package net.minecraft;

public class class_2784 {
    private double size = 5.9999968E7;

    public void setSize(double size) { this.size = size; }

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.method_10263() + 1 > -half && pos.method_10263() < half && pos.method_10260() + 1 > -half && pos.method_10260() < half;
    }
}
