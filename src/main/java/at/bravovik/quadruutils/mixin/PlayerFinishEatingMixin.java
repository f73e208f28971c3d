/*
 * Injects at the start of class_1799's finishUsing so that, when the user is a class_3222 and the
 * world's method_8608 is false, finishing either of two specific items as a player who is not
 * human per RoleCheck sends a message and adds 0.005 fever through the FEVER_DATA component.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.logic.RoleCheck;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class PlayerFinishEatingMixin {

    @Inject(method = "finishUsing", at = @At("HEAD"))
    private void onFinishEating(class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        if (world.method_8608() || !(user instanceof class_3222 player)) return;

        // The mixin instance is the class_1799 being used, and the double cast through Object is
        // how the injected code reaches it.
        class_1799 stack = (class_1799)(Object)this;

        // The injection never cancels, so finishUsing still runs normally afterward and the item
        // is used up as usual.
        if ((stack.method_31574(class_1802.field_16998) || stack.method_31574(class_1802.field_20417)) && !RoleCheck.isHuman(player)) {

            player.method_7353(class_2561.method_43470("§cDieses Essen scheint dein Magen nicht gut zu vertragen..."), true);
            QuadruUtils.FEVER_DATA.get(player).addFever(player, 0.005f);
        }
    }
}
