/*
 * Applies two hooks to class_1657 at mixin priority 10000. At the end of tick, the field_18078
 * pose is set again whenever it is the current pose. getDisplayName is replaced with the rank
 * prefix plus a chosen name as literal text.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.storage.NickCache;
import at.bravovik.quadruutils.storage.NickStorage;
import at.bravovik.quadruutils.storage.RankStorage;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_4050;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1657.class, priority = 10000)
public abstract class PlayerEntityMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void forcePoseTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // Writes only when method_18376 already returns field_18078, re-setting it after the rest
        // of the tick; other poses are untouched.
        if (player.method_18376() == class_4050.field_18078) {
            player.method_18380(class_4050.field_18078);
        }
    }
    
    @Inject(method = "getDisplayName", at = @At("HEAD"), cancellable = true)
    private void onGetDisplayName(CallbackInfoReturnable<class_2561> cir) {
        class_1657 player = (class_1657) (Object) this;
        
        // Lookup order is NickCache, then NickStorage, then method_7334().getName(), and null or
        // empty results fall through. Example: an empty cache and the storage nick "X" with prefix
        // "P " give "P X".
        String nameToUse = NickCache.get(player.method_5667());
        if (nameToUse == null || nameToUse.isEmpty()) {
            nameToUse = NickStorage.getNickFromUUID(player.method_5667());
        }
        if (nameToUse == null || nameToUse.isEmpty()) {
            nameToUse = player.method_7334().getName();
        }

        String rankPrefix = RankStorage.getRankPrefix(player.method_5667());
        // A null prefix becomes "" so the text never starts with "null".
        if (rankPrefix == null) {
            rankPrefix = "";
        }

        class_5250 customName = class_2561.method_43470(rankPrefix + nameToUse);
        // Setting the return value at HEAD cancels the hook, so the original getDisplayName body
        // never runs.
        cir.setReturnValue(customName);
    }
}
