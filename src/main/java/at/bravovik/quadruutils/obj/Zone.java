/*
 * Axis-aligned block region built from two corners given in any order. It carries an open or
 * closed flag that LetterStorage reads to release letters.
 */
package at.bravovik.quadruutils.obj;

import net.minecraft.class_2338;
import net.minecraft.class_238;

public class Zone {
    public String name;
    public double minX, minY, minZ, maxX, maxY, maxZ;
    public boolean isOpen = false;

    public Zone(String name, class_2338 corner1, class_2338 corner2) {
        this.name = name;
        this.minX = Math.min(corner1.method_10263(), corner2.method_10263());
        this.minY = Math.min(corner1.method_10264(), corner2.method_10264());
        this.minZ = Math.min(corner1.method_10260(), corner2.method_10260());
        // The max bounds get +1 so the box covers the far blocks fully. For example, corners
        // (5,64,-3) and (2,70,1) give min (2,64,-3) and max (6,71,2).
        this.maxX = Math.max(corner1.method_10263(), corner2.method_10263()) + 1.0;
        this.maxY = Math.max(corner1.method_10264(), corner2.method_10264()) + 1.0;
        this.maxZ = Math.max(corner1.method_10260(), corner2.method_10260()) + 1.0;
    }

    public class_238 toBox() { return new class_238(minX, minY, minZ, maxX, maxY, maxZ); }
    public String getName() { return name; }
    public boolean getIsOpen() { return isOpen; }
    @Override
    public String toString() {
        // Subtracting 1 undoes the +1, so the printed range shows the inclusive block corners, for
        // example (2, 64, -3) to (5, 70, 1).
        return name + " (" + (int)minX + ", " + (int)minY + ", " + (int)minZ + ") to (" +
                ((int)maxX - 1) + ", " + ((int)maxY - 1) + ", " + ((int)maxZ - 1) + ") - " +
                (isOpen ? "Offen" : "Geschlossen");
    }
}
