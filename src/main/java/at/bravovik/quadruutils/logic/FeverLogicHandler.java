/*
 * Runs fever logic at the end of every world tick for each player who is not spectating, not in
 * creative and not dead. With no fever, infection progress rises 0.01 per tick while method_5721
 * is true and falls otherwise. Once a second it drops further near heat, and at 1 it turns into a
 * 0.005 fever. A fever between 0 and 1 grows every tick, twice as fast while method_5721 is true,
 * and once a second it sets effects by level. Values live in the FEVER_DATA component and are
 * synced at the intervals below.
 */
package at.bravovik.quadruutils.logic;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.component.FeverComponent;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FeverLogicHandler {
    /**
     * At the single rate, going from 0.005 to 1 takes 0.995 / 0.00005 = 19,900 ticks.
     */
    private static final float FEVER_INCREMENT = 0.00005f;
    private static final int TICK_INTERVAL = 20;
    private static final int HEAT_RADIUS = 4;
    private static final float MAX_SAFE_TICKS = 100f;
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register((class_3218 world) -> {
            // True on ticks divisible by 20; this gates the heat check and the effects.
            boolean isFullSecond = world.method_8510() % TICK_INTERVAL == 0;

            for (class_3222 player : world.method_18456()) {
                // Grundvoraussetzungen für das Event
                if (player.method_7325() || player.method_7337() || player.method_29504()) continue;
                FeverComponent component = QuadruUtils.FEVER_DATA.get(player);

                // Both values are read once. A fever caught this tick is therefore neither grown
                // nor applied until the next tick, since the checks below use these locals.
                float currentFever = component.getFever();
                float rainProgress = component.getInfectionChance();

                if (currentFever <= 0f) {
                    if (player.method_5721()) {
                        // About 100 ticks of exposure take progress from 0 to the clamped 1.
                        rainProgress = Math.min(1f, rainProgress + 0.01f);
                        component.setInfectionChance(rainProgress);
                        if (rainProgress >= 1f) {
                            component.setFever(player, 0.005f);
                            component.setInfectionChance(0f);
                            QuadruUtils.FEVER_DATA.sync(player);
                        }
                    } else if (rainProgress > 0f) {
                        // Falls 0.01 per tick but is synced only on ticks divisible by 10.
                        rainProgress = Math.max(0f, rainProgress - 0.01f);

                        component.setInfectionChance(rainProgress);
                        if (world.method_8510() % 10 == 0) {
                            QuadruUtils.FEVER_DATA.sync(player);
                        }
                    }

                    // Once a second near heat, about 0.4 more is removed on top of the per-tick
                    // change.
                    if (isFullSecond && rainProgress > 0f && isNearHeat(player)) {
                        rainProgress = Math.max(0f, rainProgress - 0.39999998f);
                        component.setInfectionChance(rainProgress);
                        QuadruUtils.FEVER_DATA.sync(player);
                    }
                }

                if(currentFever > 0f && currentFever < 1.f) {
                    // Growth stops once fever reaches 1; the sync happens on every 40th tick.
                    component.setFever(player, currentFever+FEVER_INCREMENT*(player.method_5721()?2:1));
                    if (world.method_8510() % (TICK_INTERVAL*2) == 0) {
                        QuadruUtils.FEVER_DATA.sync(player);
                    }
                }


                // Effects use the level read before this tick's growth.
                if (isFullSecond && currentFever > 0f) {
                    applyFeverEffects(player, currentFever);
                }
            }
        });
    }

    /**
     * Scans a 9×9×9 cube of 729 positions around the player's block. It returns on the first
     * field_17350 or field_23860 whose field_12548 is true, or on the first field_10164.
     */
    private static boolean isNearHeat(class_3222 player) {
        class_2338 playerPos = player.method_24515();
        for (int x = -HEAT_RADIUS; x <= HEAT_RADIUS; x++) {
            for (int y = -HEAT_RADIUS; y <= HEAT_RADIUS; y++) {
                for (int z = -HEAT_RADIUS; z <= HEAT_RADIUS; z++) {
                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                    class_2680 blockState = player.method_37908().method_8320(checkPos);

                    if (blockState.method_27852(class_2246.field_17350) || blockState.method_27852(class_2246.field_23860)) {
                        if (blockState.method_11654(class_2741.field_12548)) return true;
                    }
                    if (blockState.method_27852(class_2246.field_10164)) return true;
                }
            }
        }
        return false;
    }

    private static void applyFeverEffects(class_3222 player, float level) {

        // The thresholds stack, so at 0.6 both effects apply. Their 40-tick duration is renewed
        // every 20 ticks, so they never lapse.
        if (level >= 0.3f) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 0,true, false, true));
        }

        if (level >= 0.6f) {
            player.method_6092(new class_1293(class_1294.field_5903, 40, 0,true, false, true));
        }

        if (level >= 0.9f) {
            // The 1.0 hit is dealt only while health is at least 2, so a player at 1.5 takes no
            // fever damage.
            if (player.method_6032() >= 2f) {

                player.method_5643(player.method_48923().method_48830(), 1.0f);
            }

        }
    }
}
