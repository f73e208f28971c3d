/*
 * Runs at the end of class_1714's updateResult, only when world.method_8608() is false and the
 * player is a class_3222. A FIEBERHEILSUPPE result is removed unless RoleCheck.isElf passes, and a
 * CHAIS_LATTE result unless isSpecialEventPlayer passes. Other results are left alone.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.item.ModItems;
import at.bravovik.quadruutils.logic.RoleCheck;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public class CraftingPerformanceMixin {
    
    @Inject(method = "updateResult", at = @At("TAIL"))
    private static void onUpdateResult(class_1703 handler, class_1937 world, class_1657 player, class_8566 inventory, class_1731 resultInventory, CallbackInfo ci) {        
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
            return;
        }

        // Because the hook runs at TAIL, slot 0 already holds the result that updateResult
        // computed.
        class_1799 resultStack = resultInventory.method_5438(0);
        if (resultStack.method_7960()) return;

        // 1. Fieberheilsuppe (für Elfen)
        if (resultStack.method_31574(ModItems.FIEBERHEILSUPPE)) {
            if (!RoleCheck.isElf(serverPlayer)) {
                // Overwriting slot 0 with class_1799.field_8037 leaves the recipe with no output
                // for players without the role. Players with method_7337 pass through RoleCheck.
                resultInventory.method_5447(0, class_1799.field_8037);
            }
        } 
        // 2. Chai's Latte (für Special Event Spieler)
        else if (resultStack.method_31574(ModItems.CHAIS_LATTE)) {
            if (!RoleCheck.isSpecialEventPlayer(serverPlayer)) {
                resultInventory.method_5447(0, class_1799.field_8037);
            }
        }
    }
}
