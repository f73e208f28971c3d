/*
 * Changes class_1799.getSubNbt("cardinal_components") on stacks that have no such compound, so
 * that it returns a new compound holding one empty ebwizardry:imbuement_enchants entry.
 */
package at.bravovik.quadruutils.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class WizardryFixItemsMixin {

    @Inject(method = "getSubNbt", at = @At("HEAD"), cancellable = true)
    private void onGetSubNbt(String key, CallbackInfoReturnable<class_2487> cir) {
        // Other keys, and stacks that already hold a real cardinal_components compound, fall
        // through to the original getSubNbt.
        if ("cardinal_components".equals(key)) {
            class_1799 stack = (class_1799)(Object)this;
            class_2487 realNbt = stack.method_7969();

            // Wenn das Item tatsächlich schon echte CCA-Daten hat, lassen wir sie in Ruhe
            if (realNbt == null || !realNbt.method_10545("cardinal_components")) {
                // Wir liefern dem Item einen temporären NBT-Anhang zurück
                class_2487 fakeCca = new class_2487();
                // The placeholder is built anew on every call and is never written into the
                // stack's tag, so changes to it are lost unless a caller stores it.
                fakeCca.method_10566("ebwizardry:imbuement_enchants", new class_2487());

                cir.setReturnValue(fakeCca);
            }
        }
    }
}
