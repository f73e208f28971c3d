/*
 * On every third server tick, calls method_5643 with 1000 damage on each player whose block
 * position fails the border's method_11952 test. Players for whom method_7337 or method_7325 is
 * true are skipped.
 */
package at.bravovik.quadruutils.logic;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2784;
import net.minecraft.class_3222;

public class WorldBorderHandler {

    /**
     * The counter is static and never reset, so the scan runs on the 3rd, 6th, 9th and later ticks
     * after registration.
     */
    private static int tickCounter = 0;

    public static void registerInstaDeathCheck() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            if (tickCounter % 3 != 0) return;

            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_7337() || player.method_7325()) continue;

                class_2784 border = player.method_51469().method_8621();
                
                if (!border.method_11952(player.method_24515())) {
                    player.method_5643(player.method_48923().method_48829(), 1000.0f);
                }
            }
        });
    }
}
