package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.logic.RoleCheck;

import net.minecraft.class_1657;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class DwarfMiningSpeedMixin {
    
    /**
     * On both sides, since the client times the breaking, dwarves get 15% faster breaking for
     * blocks in either of the two tags.
     * For example, a speed of 4.0 becomes 4.6. Creative players count as dwarves.
     */
    @Inject(method = "getBlockBreakingSpeed", at = @At("RETURN"), cancellable = true)
    private void onGetBlockBreakingSpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {        
        class_1657 player = (class_1657) (Object) this;
        
        if (RoleCheck.isDwarf(player)) {
            if (state.method_26164(class_3481.field_25806) || state.method_26164(class_3481.field_25807)) {
                float originalSpeed = cir.getReturnValue();
                cir.setReturnValue(originalSpeed * 1.15f);
            }
        }
    }
}
