/*
 * Cancels class_3045's register at HEAD and registers its own "me" command with one greedy
 * "action" argument instead. A player sender's text, prefixed "* name", goes in green to each
 * player in the sender's method_51469 world whose squared distance is at most 400. Without a
 * player sender, "* Server action" is broadcast through method_3760().method_43514. The name is
 * the NickStorage nick when one exists, otherwise method_5820.
 */
package at.bravovik.quadruutils.mixin;

import at.bravovik.quadruutils.storage.NickStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3045;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3045.class)
public class MeCommandMixin {

    @Inject(method = "register", at = @At("HEAD"), cancellable = true)
    private static void overrideMeCommand(CommandDispatcher<class_2168> dispatcher, CallbackInfo ci) {
        dispatcher.register(class_2170.method_9247("me")
            .then(class_2170.method_9244("action", StringArgumentType.greedyString())
                .executes(context -> {
                    class_2168 source = context.getSource();
                    // method_44023 can be null for non-player sources; that case becomes the
                    // server broadcast below.
                    class_3222 sender = source.method_44023();
                    String action = StringArgumentType.getString(context, "action");

                    if (sender == null) {
                        source.method_9211().method_3760().method_43514(class_2561.method_43470("* Server " + action), false);
                        return 1;
                    }

                    class_243 senderPos = sender.method_19538();
                    // NickStorage is queried twice. Only null falls back to method_5820, so an
                    // empty nick is shown as is.
                    String formatierteNachricht = String.format("§a* %s %s", 
                        NickStorage.getNickFromUUID(sender.method_5667()) == null ? sender.method_5820() : NickStorage.getNickFromUUID(sender.method_5667()), action);
                    
                    int empfaengerZaehler = 0;
                    for (class_3222 onlinePlayer : sender.method_51469().method_18456()) {
                        // Comparing against 20 squared (400) means a player exactly 20 blocks away
                        // still receives the text.
                        if (onlinePlayer.method_19538().method_1025(senderPos) <= (20.0 * 20.0)) {
                            onlinePlayer.method_43496(class_2561.method_43470(formatierteNachricht));
                            empfaengerZaehler++;
                        }
                    }

                    // The sender is at distance 0, so they count themselves whenever they are
                    // listed. A count of 1 or less therefore means no one else was in range.
                    if (empfaengerZaehler <= 1) {
                        sender.method_7353(class_2561.method_43470("§7(Niemand ist nah genug, um dich zu hören)"), true);
                    }

                    return 1;
                })
            )
        );

        // Cancelling stops the original register body, so only this me command is added by this
        // call.
        ci.cancel();
    }
}
