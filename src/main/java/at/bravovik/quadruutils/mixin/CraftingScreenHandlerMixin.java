/*
 * Also hooks the end of class_1714's updateResult, with no method_8608 or player-type guard. A
 * class_8052 result whose method_7947 is above 1 is overwritten with class_1799.field_8037
 * whenever any grid slot holds class_1802.field_8477. After that, field_7512.method_7623() is
 * called.
 */
package at.bravovik.quadruutils.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_8052;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public class CraftingScreenHandlerMixin {

    @Inject(method = "updateResult", at = @At("TAIL"))
    private static void onUpdateResult(class_1703 handler, class_1937 world, class_1657 player, class_8566 inventory, class_1731 resultInventory, CallbackInfo ci) {
        class_1799 output = resultInventory.method_5438(0);

        // Mehrfaches Ergebnis dieser Items verbieten, wenn Diamanten im Rezept liegen
        if (!output.method_7960() && output.method_7909() instanceof class_8052 && output.method_7947() > 1) {
            boolean hasDiamonds = false;
            
            // Scans grid slots in order and stops at the first match, so the item's position and
            // count in the grid do not matter.
            for (int i = 0; i < inventory.method_5439(); i++) {
                if (inventory.method_5438(i).method_31574(class_1802.field_8477)) {
                    hasDiamonds = true;
                    break;
                }
            }
            if (hasDiamonds) {
                // Only results with a count above 1 are removed, so a recipe yielding a single
                // item still works with that item in the grid.
                resultInventory.method_5447(0, class_1799.field_8037);
                player.field_7512.method_7623();
            }
        }
    }
}
