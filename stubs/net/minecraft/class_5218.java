// Stand-in for the game's WorldSavePath (net/minecraft/util/WorldSavePath): a folder inside the world folder.
package net.minecraft;

public class class_5218 {
    public static final class_5218 field_24182 = new class_5218("playerdata"); // PLAYERDATA

    private final String relativePath;

    private class_5218(String relativePath) { this.relativePath = relativePath; }

    public String getRelativePath() { return relativePath; }
}
