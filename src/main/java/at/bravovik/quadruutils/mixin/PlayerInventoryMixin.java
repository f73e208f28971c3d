/*
 * Stops players who are not mages per RoleCheck from inserting wand items from the ebwizardry
 * namespace into an inventory. It hooks the start of class_1661's insertStack(int, stack) and
 * matches the item's registry id as text. On a match it sends a message and forces the method to
 * return false without running its body.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.logic.RoleCheck;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public class PlayerInventoryMixin {

    /**
     * Shadowed owner of this inventory, which supplies both the world check and the role check.
     */
    @Shadow @Final public class_1657 field_7546;

    @Inject(method = "insertStack(ILnet/minecraft/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private void onPickupItem(int slot, class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (field_7546.method_37908().method_8608() || !(field_7546 instanceof class_3222 serverPlayer)) return;

        if (!RoleCheck.isMage(serverPlayer)) {
            String itemID = class_7923.field_41178.method_10221(stack.method_7909()).toString();

            // Matching is by substring, so any ebwizardry id with "wand" anywhere in its path
            // matches, such as ebwizardry:some_wand_x.
            if (itemID.startsWith("ebwizardry:") && itemID.contains("wand")) {
                serverPlayer.method_7353(class_2561.method_43470("§cDu spürst keine magische Energie... Du kannst diesen Stab nicht aufheben!"), true);
                // Setting the return value cancels insertStack, so its body is skipped and callers
                // get false for the insert.
                cir.setReturnValue(false);
            }
        }
    }
}
