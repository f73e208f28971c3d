/*
 * Lets a holder keep using the item and, every 10 ticks of that use, picks a target and applies
 * applyHealingAndCooling to it. The target is the closest non-spectator player whose box is hit by
 * a 4-block segment cast from the holder's eye along its look vector, or the holder itself when
 * nothing is hit. method_7836 starts the use. method_7852 then runs while the use is held, and the
 * elapsed tick count derived from method_7881 decides when getTargetPlayer runs. The fever part
 * goes through the component that QuadruUtils.FEVER_DATA holds per player.
 */
package at.bravovik.quadruutils.item;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.component.FeverComponent;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FieberHeilStab extends class_1792 {

    public FieberHeilStab(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Also serves as the base in method_7852 for turning the remaining use time into elapsed
        // ticks.
        return 200;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTime) {
        // Returns early when method_8608 is true or the user is not a class_3222; the pattern
        // binding supplies source for the lookup below.
        if (world.method_8608() || !(user instanceof class_3222 source)) return;

        // Example: 200 total minus 190 remaining gives usedTicks 10, and 10 % 10 == 0 fires a
        // pulse; at 195 remaining it is 5 and nothing happens.
        int usedTicks = this.method_7881(stack) - remainingUseTime;

        // Alle 10 Ticks finden wir den Spieler
        if (usedTicks % 10 == 0) {
            class_3222 target = getTargetPlayer(source, 4.0);

            if (target != null) {
                applyHealingAndCooling(target);
            } else {
                applyHealingAndCooling(source);
            }
        }
    }

    private void applyHealingAndCooling(class_3222 target) {
        // Adds 1.0 only while method_6032 is below method_6063, so a player at that value is still
        // cooled and gets particles.
        if (target.method_6032() < target.method_6063()) {
            target.method_6025(1.0f);
        }
        // getNullable can yield null, and then the fever step is skipped while the particles still
        // spawn.
        FeverComponent component = QuadruUtils.FEVER_DATA.getNullable(target);
        if (component != null) {
            component.reduceFever(target, 0.05f);
        }

        if (target.method_37908() instanceof class_3218 serverWorld) {
            double x = target.method_23317();
            double y = target.method_23318() + 1.0;
            double z = target.method_23321();

            serverWorld.method_14199(
                    class_2398.field_43379,
                    x, y, z,
                    5,
                    0.3, 0.5, 0.3,
                    0.05
            );
        }
    }

    /**
     * Returns null when no player box is crossed, which makes the caller fall back to the holder.
     */
    private class_3222 getTargetPlayer(class_3222 source, double range) {
        class_243 cameraPos = source.method_33571();
        class_243 lookVec = source.method_5828(1f);
        class_243 endPos = cameraPos.method_1019(lookVec.method_1021(range));

        // Suchbereich entlang der Blickrichtung, um 1 erweitert
        class_238 box = source.method_5829().method_18804(lookVec.method_1021(range)).method_1014(1.0);

        class_3222 closestPlayer = null;
        // Starting at range means a hit counts only when strictly closer than any earlier hit and
        // than range itself.
        double closestDist = range;

        // The lookup is given source, and only class_3222 entities for which method_7325 is false
        // are checked.
        for (class_1297 entity : source.method_51469().method_8335(source, box)) {
            if (entity instanceof class_3222 player && !player.method_7325()) {
                class_238 playerBox = player.method_5829().method_1014(0.3);

                // Each box, grown by 0.3, is tested against the segment from cameraPos to endPos;
                // the optional point's distance from the eye decides the closest.
                Optional<class_243> optional = playerBox.method_992(cameraPos, endPos);
                if (optional.isPresent()) {
                    double dist = cameraPos.method_1022(optional.get());
                    if (dist < closestDist) {
                        closestDist = dist;
                        closestPlayer = player;
                    }
                }
            }
        }

        return closestPlayer;
    }
}
