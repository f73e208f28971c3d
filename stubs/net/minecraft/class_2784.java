// Stand-in for the game's WorldBorder (net/minecraft/world/border/WorldBorder): a square around a centre.
package net.minecraft;

public class class_2784 {
    private double centerX, centerZ, size = 5.9999968E7;

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public void setSize(double size) { this.size = size; }

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.method_10263() + 1 > centerX - half && pos.method_10263() < centerX + half
                && pos.method_10260() + 1 > centerZ - half && pos.method_10260() < centerZ + half;
    }
}
