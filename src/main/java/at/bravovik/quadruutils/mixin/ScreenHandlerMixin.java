/*
 * Runs at the start of every slot click in class_1703 for class_3222 players. It first strips a
 * leftover cardinal_components tag from the cursor stack and from the clicked slot's stack, then
 * takes any ebwizardry wand off a non-mage's cursor. Cleanup goes through cleanStackNbt, which
 * leaves ebwizardry and cardinal_components items alone and removes the tag only when it is empty
 * or holds just the imbuement key that WizardryFixItemsMixin returns as a placeholder.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.logic.RoleCheck;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public class ScreenHandlerMixin {

    @Inject(method = "onSlotClick", at = @At("HEAD"))
    private void onInventoryClick(int slotId, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        if (player.method_37908().method_8608() || !(player instanceof class_3222 serverPlayer)) return;

        // All work uses the handler held in the player's field_7512, not the instance this
        // injection runs on.
        class_1703 currentHandler = serverPlayer.field_7512;
        cleanStackNbt(currentHandler.method_34255());

        // Negative ids and ids at or past the slot count, such as -1 or an id of 46 with 46 slots,
        // are skipped, so method_7611 only gets a valid index.
        if (slotId >= 0 && slotId < currentHandler.field_7761.size()) {
            cleanStackNbt(currentHandler.method_7611(slotId).method_7677());
        }

        // Magie-Klassen-Check
        if (!RoleCheck.isMage(serverPlayer)) {
            // The cursor is read after cleaning, so the wand check sees the already cleaned stack.
            class_1799 cursorStack = currentHandler.method_34255();

            if (!cursorStack.method_7960()) {
                String itemID = class_7923.field_41178.method_10221(cursorStack.method_7909()).toString();
                if (itemID.startsWith("ebwizardry:") && itemID.contains("wand")) {
                    // The copy is taken before the cursor is cleared, so the handed-over item
                    // keeps the full stack.
                    class_1799 dropStack = cursorStack.method_7972();
                    currentHandler.method_34254(class_1799.field_8037);

                    // Order matters here: the cursor is emptied first and only then is the copy
                    // passed to method_7329, so the item is never held on the cursor and in that
                    // call at once.
                    serverPlayer.method_7329(dropStack, true, false);
                    serverPlayer.method_7353(class_2561.method_43470("§cDer Zauberstab wehrt sich gegen dich und gleitet dir aus den Händen!"), true);
                    // This injection does not cancel, so the original onSlotClick still runs
                    // afterward, now with an empty cursor.
                    currentHandler.method_7623();
                }
            }
        }
    }

    // Helfer-Methode um die NBT des Items direkt zu reparieren
    private void cleanStackNbt(class_1799 stack) {
        // An empty stack, or one where method_7985 is false, has no tag to strip.
        if (stack == null || stack.method_7960() || !stack.method_7985()) {
            return;
        }

        // Wenn das Item von ebWizardry ist, fassen wir NICHTS an!
        String namespace = class_7923.field_41178.method_10221(stack.method_7909()).method_12836();
        // Items from the ebwizardry or cardinal_components namespace keep their tag untouched, so
        // only items from other namespaces are cleaned.
        if ("ebwizardry".equals(namespace) || "cardinal_components".equals(namespace)) {
            return;
        }

        class_2487 nbt = stack.method_7969();

        if (nbt != null && nbt.method_10545("cardinal_components")) {
            class_2487 ccaNbt = nbt.method_10562("cardinal_components");

            // Prüfen: Handelt es sich um ein leeres Fake-Objekt?
            if (ccaNbt.method_33133() || (ccaNbt.method_10546() == 1 && ccaNbt.method_10545("ebwizardry:imbuement_enchants"))) {
                // Wir löschen dieses Defekt-Überbleibsel aus diesem Item!
                nbt.method_10551("cardinal_components");

                // Wenn das NBT-Objekt nun komplett leer ist, löschen wir den NBT-Block ganz
                if (nbt.method_33133()) {
                    // The whole tag is cleared instead of leaving an empty compound behind, so a
                    // stack that carried only the leftover ends up with no tag.
                    stack.method_7980(null);
                }
            }
        }
    }
}
