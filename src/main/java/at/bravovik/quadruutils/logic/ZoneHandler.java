/*
 * On every third world tick, tests each player against every closed zone box. A player inside a
 * box goes through applyRepel: a text notice, a sound, a move just past the nearest x or z face, 2
 * damage and particles. A player who is outside the box but inside method_1014(5.0) of it gets
 * showBorderParticles drawn on the nearest face. ZoneStorage is read on every scan, so zone
 * changes take effect on the next check. Players for whom method_7337 or method_7325 is true are
 * skipped.
 */
package at.bravovik.quadruutils.logic;

import at.bravovik.quadruutils.obj.Zone;
import at.bravovik.quadruutils.storage.ZoneStorage;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ZoneHandler {

    private static void applyRepel(class_3222 player, Zone zone) {
        player.method_7353(class_2561.method_43470("§cEine magische Barriere versperrt den Weg!"), true);
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15203, class_3419.field_15248, 0.5f, 2.0f);
        class_238 box = zone.toBox();
        class_243 pos = player.method_19538();

        // Only one of x or z changes and y is kept, so the player leaves through a side face; the
        // top and bottom faces are never used.
        double newX = pos.field_1352, newZ = pos.field_1350;

        double distMinX = Math.abs(pos.field_1352 - box.field_1323);
        double distMaxX = Math.abs(pos.field_1352 - box.field_1320);
        double distMinZ = Math.abs(pos.field_1350 - box.field_1321);
        double distMaxZ = Math.abs(pos.field_1350 - box.field_1324);

        // closestX and closestZ are the distances to the nearer x face and the nearer z face. When
        // they are equal, the z branch is taken.
        double closestX = Math.min(distMinX, distMaxX);
        double closestZ = Math.min(distMinZ, distMaxZ);

        // Spieler wird an der nächstgelegenen Wand aus der Zone geschoben
        if (closestX < closestZ) {
            // Example: box x 0..10, z 0..10, player at x 2, z 7. closestX is 2 and closestZ is 3,
            // and distMinX is smaller, so newX becomes -0.5.
            if (distMinX < distMaxX) newX = box.field_1323 - 0.5;
            else newX = box.field_1320 + 0.5;
        } else {
            // The 0.5 offset puts the player half a block outside the face instead of on the
            // boundary.
            if (distMinZ < distMaxZ) newZ = box.field_1321 - 0.5;
            else newZ = box.field_1324 + 0.5;
        }

        player.method_14251(player.method_51469(), newX, pos.field_1351, newZ, player.method_36454(), player.method_36455());
        player.method_5643(new class_1282(player.method_48923().method_48830().method_48793()), 2.0f);
        // pos was captured before the move, so the particles appear at the spot inside the zone,
        // one block above the old position.
        player.method_51469().method_14199(class_2398.field_11249, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 15, 0.2, 0.5, 0.2, 0.05);
    }

    private static void showBorderParticles(class_3222 player, class_238 box) {
        class_243 pos = player.method_19538();
        // dX and dZ measure distance to the nearest x face and nearest z face. targetX and targetZ
        // are those faces' coordinates, and a tie picks the max face.
        double dX = Math.min(Math.abs(pos.field_1352 - box.field_1323), Math.abs(pos.field_1352 - box.field_1320));
        double dZ = Math.min(Math.abs(pos.field_1350 - box.field_1321), Math.abs(pos.field_1350 - box.field_1324));

        double targetX = Math.abs(pos.field_1352 - box.field_1323) < Math.abs(pos.field_1352 - box.field_1320) ? box.field_1323 : box.field_1320;
        double targetZ = Math.abs(pos.field_1350 - box.field_1321) < Math.abs(pos.field_1350 - box.field_1324) ? box.field_1321 : box.field_1324;

        class_3218 serverWorld = player.method_51469();

        // Particles go only on the nearer face, with dZ winning ties. The grid spans from floor y
        // minus 1 to plus 3 and five points along the face around the player. Points beyond the
        // box's other range are skipped so the wall stops at the zone's corners.
        if (dX < dZ) {
            for (double y = Math.floor(pos.field_1351) - 1; y <= Math.floor(pos.field_1351) + 3; y++) {
                for (double z = Math.floor(pos.field_1350) - 2; z <= Math.floor(pos.field_1350) + 2; z++) {
                    if (z >= box.field_1321 && z <= box.field_1324) {
                        // The 0.0 sits in the x slot here and in the z slot in the other branch,
                        // matching the face each branch draws on.
                        serverWorld.method_14166(player, class_2398.field_23190, false, targetX, y, z, 2, 0.0, 0.2, 0.2, 0.01);
                    }
                }
            }
        } else {
            for (double y = Math.floor(pos.field_1351) - 1; y <= Math.floor(pos.field_1351) + 3; y++) {
                for (double x = Math.floor(pos.field_1352) - 2; x <= Math.floor(pos.field_1352) + 2; x++) {
                    if (x >= box.field_1323 && x <= box.field_1320) {
                        serverWorld.method_14166(player, class_2398.field_23190, false, x, y, targetZ, 2, 0.2, 0.2, 0.0, 0.01);
                    }
                }
            }
        }
    }

    public static void registerBorderCheck() {
        ServerTickEvents.END_WORLD_TICK.register(world -> { 
            // No static counter is kept here; the cadence comes from world.method_8510() being a
            // multiple of 3.
            if (world.method_8510() % 3 != 0) return; 

            for (class_3222 player : world.method_18456()) {
                if (player.method_7337() || player.method_7325()) continue;

                // Every closed zone is tested, so a player inside or near several zones gets the
                // repel or the particles once for each of them.
                for (Zone zone : ZoneStorage.getZones()) {
                    if (zone.isOpen) continue;

                    class_238 box = zone.toBox();
                    class_243 playerPos = player.method_19538();

                    if (box.method_1006(playerPos)) {
                        applyRepel(player, zone);
                    } else if (box.method_1014(5.0).method_1006(playerPos)) {
                        showBorderParticles(player, box);
                    }
                }
            }
        });
    }
}
