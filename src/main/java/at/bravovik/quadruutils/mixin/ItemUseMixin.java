/*
 * Hooks the start of class_1799.use, only when method_8608 is false, the user is a class_3222 and
 * RoleCheck.isMage fails; players with method_7337 pass that check. For items whose id starts with
 * "ebwizardry:" and contains "wand", the hand's stack is replaced, a copy goes to method_7329, a
 * notice is sent and field_7512.method_7623() runs. use then returns early.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.logic.RoleCheck;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemUseMixin {
    
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onUseItem(class_1937 world, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
            return;
        }
        
        if (RoleCheck.isMage(serverPlayer)) {
            return;
        }
        
        class_1799 stack = (class_1799) (Object) this;
        if (stack.method_7960()) return;
        
        // The test runs on the full id text, so "wand" anywhere after the prefix matches. Example:
        // "ebwizardry:novice_wand" matches, while "ebwizardry:spell_book" does not.
        String itemID = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        
        if (itemID.startsWith("ebwizardry:") && itemID.contains("wand")) {
            
            // The copy is taken before the hand slot is overwritten, so method_7329 receives the
            // stack as it was.
            class_1799 dropStack = stack.method_7972();
            serverPlayer.method_6122(hand, class_1799.field_8037);
            serverPlayer.method_7329(dropStack, true, false);
            serverPlayer.method_7353(class_2561.method_43470("§cDu versuchst den Stab zu schwingen, aber ein heftiger Schlag reißt ihn aus deiner Hand!"), true);
            serverPlayer.field_7512.method_7623();
            
            // Setting a return value on a cancellable HEAD injection skips the original use
            // entirely for this call.
            cir.setReturnValue(class_1271.method_22431(class_1799.field_8037));
        }
    }
}
