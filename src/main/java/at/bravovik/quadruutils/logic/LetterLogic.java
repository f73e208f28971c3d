/*
 * Finds the first zone not flagged isOpen whose box lies on the straight segment between two
 * players' positions. getBlockingZone walks ZoneStorage.getZones() in the order returned and
 * passes each box, with both positions, to intersectsLine. intersectsLine narrows one parameter
 * range along the segment, one axis at a time.
 */
package at.bravovik.quadruutils.logic;

import at.bravovik.quadruutils.obj.Zone;
import at.bravovik.quadruutils.storage.ZoneStorage;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class LetterLogic {

    public static Zone getBlockingZone(class_3222 sender, class_3222 receiver) {
        // If the two players' method_51469 values are not the same reference, the method returns
        // null, so positions from different method_51469 values are never compared.
        if (sender.method_51469() != receiver.method_51469()) {
            return null;
        }

        class_243 start = sender.method_19538();
        class_243 end = receiver.method_19538();

        for (Zone zone : ZoneStorage.getZones()) {
            // Open zones never block. The first closed zone hit is returned, so with overlapping
            // zones the result depends on storage order.
            if (zone.isOpen) continue;
            class_238 box = zone.toBox();
            
            if (intersectsLine(box, start, end)) {
                return zone;
            }
        }
        return null;
    }

    // Slab-Test: prüft, ob die Strecke von start nach end die Box schneidet
    private static boolean intersectsLine(class_238 box, class_243 start, class_243 end) {
        // t runs from 0 at start to 1 at end. Each axis clips this range to where the segment lies
        // between that axis's two box bounds, and an empty range means a miss.
        double tmin = 0.0;
        double tmax = 1.0;
        class_243 d = end.method_1020(start);

        // A component below 1e-5 would make 1/d blow up, so the segment is treated as parallel to
        // that axis and only start's coordinate is checked. Example: start x 5 against box x 0..4
        // returns false.
        if (Math.abs(d.field_1352) < 1e-5) {
            if (start.field_1352 < box.field_1323 || start.field_1352 > box.field_1320) return false;
        } else {
            double ood = 1.0 / d.field_1352;
            double t1 = (box.field_1323 - start.field_1352) * ood;
            double t2 = (box.field_1320 - start.field_1352) * ood;
            // Swapping keeps t1 as the entry and t2 as the exit when the direction is negative.
            // Example: start x 10, end x 0, box x 2..4 gives ood -0.1, t1 0.8 and t2 0.6, swapped
            // to 0.6..0.8.
            if (t1 > t2) { double tmp = t1; t1 = t2; t2 = tmp; }
            tmin = Math.max(tmin, t1);
            tmax = Math.min(tmax, t2);
            if (tmin > tmax) return false;
        }

        if (Math.abs(d.field_1351) < 1e-5) {
            if (start.field_1351 < box.field_1322 || start.field_1351 > box.field_1325) return false;
        } else {
            double ood = 1.0 / d.field_1351;
            double t1 = (box.field_1322 - start.field_1351) * ood;
            double t2 = (box.field_1325 - start.field_1351) * ood;
            if (t1 > t2) { double tmp = t1; t1 = t2; t2 = tmp; }
            tmin = Math.max(tmin, t1);
            tmax = Math.min(tmax, t2);
            if (tmin > tmax) return false;
        }

        if (Math.abs(d.field_1350) < 1e-5) {
            if (start.field_1350 < box.field_1321 || start.field_1350 > box.field_1324) return false;
        } else {
            double ood = 1.0 / d.field_1350;
            double t1 = (box.field_1321 - start.field_1350) * ood;
            double t2 = (box.field_1324 - start.field_1350) * ood;
            if (t1 > t2) { double tmp = t1; t1 = t2; t2 = tmp; }
            tmin = Math.max(tmin, t1);
            tmax = Math.min(tmax, t2);
            if (tmin > tmax) return false;
        }

        // All three axis ranges overlap inside [0,1]. A segment that only touches a face counts
        // too, because tmin equal to tmax passes and the parallel checks are inclusive.
        return true;
    }
}
