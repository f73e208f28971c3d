package at.bravovik.quadruutils.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Injects at HEAD with cancellable = true, so setReturnValue can replace the result before the
 * original method body runs. Without cancellable, Mixin rejects the setReturnValue call.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public abstract class ClientPlayerEntityMixin {
    /**
     * Diese Methode fängt Anfragen ab, die "getDisplayName" lauten.
     * CallbackInfoReturnable erlaubt es uns, den Wert zu manipulieren,
     * BEVOR er von Minecraft zurückgegeben wird.
     */
    @Inject(method = "getDisplayName", at = @At("HEAD"), cancellable = true)
    private void useTablistNameForHead(CallbackInfoReturnable<class_2561> cir) {
        // The cast goes through Object because the mixin class is not a class_1657 subtype at
        // compile time.
        class_1657 player = (class_1657) (Object) this;
        class_310 client = class_310.method_1551();

        // If method_1562 returns null, no lookup happens and the original getDisplayName result
        // stands.
        if (client.method_1562() != null) {
            class_634 networkHandler = client.method_1562();

            // Wir suchen den Fake-Nick im Tab-Listen-Cache
            class_640 entry = networkHandler.method_2871(player.method_5667());

            // The name is only overridden when an entry exists and method_2971 is non-null.
            // Otherwise the normal name is used.
            if (entry != null && entry.method_2971() != null) {
                // Wir setzen den Rückgabewert der Methode auf den Fake-Nick.
                // setReturnValue bedeutet: Mach das Spiel, diesen Text hier zurückzugeben!
                cir.setReturnValue(entry.method_2971());
            }
        }
    }
}
