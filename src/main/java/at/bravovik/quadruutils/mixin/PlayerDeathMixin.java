/*
 * At the start of class_3222's onDeath, passes the player to DeathBanManager.registerDeath unless
 * method_7337 or method_7325 is true. The hook does not cancel, so normal death handling still
 * runs afterwards.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.logic.DeathBanManager;

import net.minecraft.class_1282;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class PlayerDeathMixin {
    
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onRealPlayerDeath(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        if (player.method_7337() || player.method_7325()) {
            return;
        }
        DeathBanManager.registerDeath(player);
    }
}
