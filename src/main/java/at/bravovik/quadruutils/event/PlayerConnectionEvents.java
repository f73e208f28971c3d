/*
 * Handles the server side of a player's lifecycle: it copies three values across a death respawn,
 * gates and announces joins, reapplies downed effects, exchanges nicknames with clients, and
 * announces leaves. While ServerState.isClosed is set, a joining player who fails the player-list
 * check is disconnected before any message or sync happens. Nickname sync is deferred onto the
 * server thread and sends NICK_SYNC_ID packets, each carrying a UUID followed by a nickname
 * string, in both directions between the joining player and everyone online.
 */
package at.bravovik.quadruutils.event;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.logic.DownedManager;
import at.bravovik.quadruutils.storage.NickStorage;
import at.bravovik.quadruutils.storage.ServerState;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1702;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.server.MinecraftServer;

public class PlayerConnectionEvents {
    public static void register() {
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // Only when alive is false, meaning the copy follows a death, are the three values of
            // the method_7344 object copied from the old player.
            if (!alive) {
                class_1702 oldHunger = oldPlayer.method_7344();
                class_1702 newHunger = newPlayer.method_7344();
                newHunger.method_7580(oldHunger.method_7586());
                newHunger.method_7581(oldHunger.method_7589());
                newHunger.method_35218(oldHunger.method_35219());
            }
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 newPlayer = handler.method_32311();
            if (ServerState.isClosed && !server.method_3760().method_14569(newPlayer.method_7334())) {
                handler.method_14367(class_2561.method_43470("§cQuadru ist aktuell geschlossen.\n§7Nur Teammitglieder dürfen betreten."));
                // Returning right after the disconnect skips the join broadcast, the effects and
                // the nickname sync for the rejected player.
                return;
            }
            // The join message uses method_5820, while the leave message prefers the stored
            // nickname.
            String joinMessage = String.format("§7[§a+§7] §7%s hat Quadru betreten!", newPlayer.method_5820());
            server.method_3760().method_43514(class_2561.method_43470(joinMessage), false);

            applyStatusEffects(newPlayer);
            syncNicknames(server, newPlayer, sender);

        });
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            class_3222 player = handler.method_32311();
            // The nickname is looked up twice, and a null result falls back to method_5820.
            String leaveMessage = String.format("§7[§c-§7] §7%s hat Quadru verlassen.", NickStorage.getNickFromUUID(player.method_5667()) == null ? player.method_5820() : NickStorage.getNickFromUUID(player.method_5667()));
            server.method_3760().method_43514(class_2561.method_43470(leaveMessage), false);
        });
    }
    private static void applyStatusEffects(class_3222 player) {
        // All three effects are removed first, so a player who is no longer downed loses any
        // leftovers; a downed player then gets fresh 1200-tick copies, 60 seconds at 20 ticks per
        // second, at amplifier 255.
        player.method_6016(class_1294.field_5913);
        player.method_6016(class_1294.field_5909);
        player.method_6016(class_1294.field_5911);
        if (DownedManager.isDowned(player)) {
            player.method_6092(new class_1293(class_1294.field_5909, 1200, 255, false, false, false));
            player.method_6092(new class_1293(class_1294.field_5913, 1200, 255, false, false, false));
            player.method_6092(new class_1293(class_1294.field_5911, 1200, 255, false, false, false));
            // The pose is set explicitly in both branches, one value for downed players and
            // another for everyone else.
            player.method_18380(class_4050.field_18079);
        } else {
            player.method_18380(class_4050.field_18076);
        }
    }
    private static void syncNicknames(MinecraftServer server, class_3222 newPlayer, PacketSender sender) {
        // Deferred through server.execute so it runs on the server thread after the join handler
        // returns; the check then stops if the player's network handler is null or method_48106 is
        // false.
        server.execute(() -> {
            // Sicherheitscheck: Prüfen, ob die Verbindung wirklich schon steht
            if (newPlayer.field_13987 == null || !newPlayer.field_13987.method_48106()) {
                return;
            }

            String newPlayerNick = NickStorage.getNickFromUUID(newPlayer.method_5667());

            // The loop includes the new player, so the first branch also sends the joiner its own
            // nickname; the second branch skips the joiner and sends its nickname to every other
            // player whose connection passes the same check.
            for (class_3222 onlinePlayer : server.method_3760().method_14571()) {
                String existingNick = NickStorage.getNickFromUUID(onlinePlayer.method_5667());
                if (existingNick != null) {
                    class_2540 buf = PacketByteBufs.create();
                    buf.method_10797(onlinePlayer.method_5667());
                    buf.method_10814(existingNick);
                    // sender delivers to the joining player; each packet is a fresh buffer holding
                    // the UUID and then the string, the order in which the receiver must read it.
                    sender.sendPacket(QuadruUtils.NICK_SYNC_ID, buf);
                }
                if (newPlayerNick != null && !onlinePlayer.method_5667().equals(newPlayer.method_5667())) {
                    if (onlinePlayer.field_13987 != null && onlinePlayer.field_13987.method_48106()) {
                        class_2540 buf = PacketByteBufs.create();
                        buf.method_10797(newPlayer.method_5667());
                        buf.method_10814(newPlayerNick);
                        ServerPlayNetworking.send(onlinePlayer, QuadruUtils.NICK_SYNC_ID, buf);
                    }
                }
            }
        });
    }
}
