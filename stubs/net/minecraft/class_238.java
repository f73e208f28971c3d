// Stand-in for the game's Box (net/minecraft/util/math/Box).
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324; // minX, minY, minZ, maxX, maxY, maxZ

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    /** Min inclusive, max exclusive. */
    public boolean method_1006(class_243 p) {
        return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322 && p.field_1351 < field_1325
                && p.field_1350 >= field_1321 && p.field_1350 < field_1324;
    }

    public boolean intersects(class_238 b) {
        return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322
                && field_1321 < b.field_1324 && field_1324 > b.field_1321;
    }

    public class_238 method_1014(double v) { return new class_238(field_1323 - v, field_1322 - v, field_1321 - v, field_1320 + v, field_1325 + v, field_1324 + v); }

    public class_238 method_18804(class_243 d) {
        return new class_238(field_1323 + Math.min(0, d.field_1352), field_1322 + Math.min(0, d.field_1351), field_1321 + Math.min(0, d.field_1350),
                field_1320 + Math.max(0, d.field_1352), field_1325 + Math.max(0, d.field_1351), field_1324 + Math.max(0, d.field_1350));
    }

    /** Where the segment from..to enters the box (from itself when it starts inside), found by clipping it per axis. */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        class_243 d = to.method_1020(from);
        double[] t = {0, 1};
        boolean hit = clip(from.field_1352, d.field_1352, field_1323, field_1320, t) && clip(from.field_1351, d.field_1351, field_1322, field_1325, t)
                && clip(from.field_1350, d.field_1350, field_1321, field_1324, t);
        // Starting inside the box returns from here; the game's raycast finds no entering face in
        // that case and gives empty.
        return hit ? Optional.of(from.method_1019(d.method_1021(t[0]))) : Optional.empty();
    }

    private static boolean clip(double start, double delta, double min, double max, double[] t) {
        if (delta == 0) return start >= min && start <= max;
        double t1 = (min - start) / delta, t2 = (max - start) / delta;
        t[0] = Math.max(t[0], Math.min(t1, t2));
        t[1] = Math.min(t[1], Math.max(t1, t2));
        return t[0] <= t[1];
    }
}
