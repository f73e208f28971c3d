/*
 * Before class_1297's removePassenger runs, checks three things: the leaving passenger is a
 * class_3222, the vehicle is a class_1531, and the vehicle's method_5797 text is exactly "Seat".
 * If all hold, the vehicle gets method_31472. Any other case is left alone.
 */
package at.bravovik.quadruutils.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Inject(method = "removePassenger", at = @At("HEAD"))
    private void onRemovePassenger(class_1297 passenger, CallbackInfo ci) {
        if (passenger instanceof class_3222) {
            class_1297 vehicle = (class_1297) (Object) this;
            // The null check guards against vehicles without a method_5797 value.
            // getString().equals is exact, so "seat" or extra formatting does not match.
            if (vehicle instanceof class_1531 && vehicle.method_5797() != null) {
                if (vehicle.method_5797().getString().equals("Seat")) {
                    vehicle.method_31472();
                }
            }
        }
    }
    
}
