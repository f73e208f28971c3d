/*
 * Implements a downed-and-revive cycle on top of DownedManager.DOWNED_PLAYERS, a map from player
 * UUID to seconds left. A real death clears the entry, and right-clicking a downed player with an
 * item that passes method_19267 revives them, as long as the helper is not downed. A server tick
 * counter runs a countdown once per second that kills players whose time runs out, and also
 * delivers letters every 100 ticks.
 */
package at.bravovik.quadruutils.event;

import at.bravovik.quadruutils.logic.DownedManager;
import at.bravovik.quadruutils.storage.LetterStorage;

import java.util.ArrayList;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class RevivalEvents {
    public static void register() {
        ServerPlayerEvents.ALLOW_DEATH.register((player, damageSource, damageAmount) -> {
            // Always allows the death; clearing the entry here keeps a player who has actually
            // died from staying downed.
            DownedManager.DOWNED_PLAYERS.remove(player.method_5667());
            return true;
        });

        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only the server side, the main hand and player targets are handled; every other case
            // passes.
            if (world.method_8608() || hand != class_1268.field_5808 || !(entity instanceof class_3222 targetPlayer)) return class_1269.field_5811;
            class_3222 helper = (class_3222) player;
            if (DownedManager.isDowned(targetPlayer) && !DownedManager.isDowned(helper)) {
                class_1799 heldItem = helper.method_5998(hand);
                if (heldItem.method_19267()) {
                    // Name vor dem Verbrauch merken, sonst ist der Stapel evtl. schon leer
                    String foodName = heldItem.method_7909().method_7848().getString();
                    // One item is consumed unless method_7337 holds for the helper; the revive
                    // happens either way.
                    if (!helper.method_7337()) heldItem.method_7934(1);
                    DownedManager.revive(targetPlayer, helper);
                    helper.method_7353(class_2561.method_43470("§aDu hast " + targetPlayer.method_5477().getString() + " mit " + foodName + " hochgeholfen!"), false);
                    targetPlayer.method_7353(class_2561.method_43470("§a" + helper.method_5477().getString() + " hat dich gerettet!"), false);
                    return class_1269.field_5812;
                } else {
                    // Without a matching item nothing is revived, and the callback still falls
                    // through to field_5811.
                    helper.method_7353(class_2561.method_43470("§cDu musst Essen in der Hand halten, um " + targetPlayer.method_5477().getString() + " zu reviven!"), true);
                }
            }
            return class_1269.field_5811;
        });

        // A single-element array lets the lambda change the counter, which persists across ticks
        // for this one listener.
        int[] tickCounter = {0};
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter[0]++;
            // Downed players are handled every 20 ticks (once a second), letters every 100 ticks.
            if (tickCounter[0] % 20 == 0) {
                handleDownedTick(server);
            }
            if (tickCounter[0] % 100 == 0) {
                LetterStorage.checkAndDeliverLetters(server);
            }
        });
    }

    private static void handleDownedTick(MinecraftServer server) {
        // Iterating over a snapshot of the keys lets the loop remove and update entries without
        // touching the set it is walking.
        ArrayList<UUID> downedPlayers = new ArrayList<>(DownedManager.DOWNED_PLAYERS.keySet());
        for (UUID uuid : downedPlayers) {
            class_3222 player = server.method_3760().method_14602(uuid);
            // Offline-Spieler bleiben niedergeschlagen
            if (player == null) {
                continue;
            }
            // Players who are removed, dead or at zero health lose their entry without being
            // damaged again.
            if (player.method_31481() || player.method_6032() <= 0 || player.method_29504()) {
                DownedManager.DOWNED_PLAYERS.remove(uuid);
                continue;
            }
            // Runs once per 20 ticks, so the stored value counts seconds: 3 becomes 2 and is shown
            // to the player, while 1 becomes 0, which removes the entry before applying
            // Float.MAX_VALUE damage, so the ALLOW_DEATH listener finds nothing left to remove.
            int timeLeft = DownedManager.DOWNED_PLAYERS.get(uuid) - 1;
            if (timeLeft <= 0) {
                DownedManager.DOWNED_PLAYERS.remove(uuid);
                player.method_5643(player.method_48923().method_51847(), Float.MAX_VALUE);
            } else {
                DownedManager.DOWNED_PLAYERS.put(uuid, timeLeft);
                player.method_7353(class_2561.method_43470("§cNoch " + timeLeft + " Sekunden bis zum Ausbluten!"), true);
            }
        }
    }
}
