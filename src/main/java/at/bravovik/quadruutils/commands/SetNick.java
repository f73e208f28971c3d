/*
 * Registers setnick and unnick, both gated by passing level 2 to method_9259, which keep a
 * player's nickname in step across three places. The first is NickStorage, keyed by the player's
 * UUID, and the second is the server-side player via method_5665 and method_5880. The third is
 * every connected client. In each command storage is written first. A class_2739 packet built from
 * method_5628 and method_5841().method_46357() then goes to the target, and finally a NICK_SYNC_ID
 * payload of UUID followed by a string goes to all online players. unnick mirrors setnick, storing
 * null and sending an empty string.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.storage.NickStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2739;
import net.minecraft.class_3222;

public class SetNick {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // /setnick <target> <nickname>
        dispatcher.register(class_2170.method_9247("setnick")
                .requires(source -> source.method_9259(2)) // Benötigt OP-Level 2
                .then(class_2170.method_9244("target", class_2186.method_9305()) // Spieler-Argument
                        .then(class_2170.method_9244("nickname", StringArgumentType.greedyString()) // Text-Argument
                                .executes(context -> {
                                    class_3222 target = class_2186.method_9315(context, "target");
                                    String nick = StringArgumentType.getString(context, "nickname");

                                    // 1. Nickname in der Storage setzen
                                    NickStorage.setNick(target.method_5667(), nick);

                                    // 2. Server-seitige Anpassung sofort durchführen
                                    target.method_5665(class_2561.method_43470(nick));
                                    // setnick passes true here and unnick passes false, so the two
                                    // commands switch this setting in step with the nickname.
                                    target.method_5880(true); // Zeigt das Namensschild dauerhaft an

                                    // 3. Entity-Daten-Update an den Spieler selbst senden
                                    target.field_13987.method_14364(new class_2739(target.method_5628(), target.method_5841().method_46357()));

                                    // 4. GLOBALER SYNC: Alle Clients informieren
                                    class_2540 buf = PacketByteBufs.create();
                                    // The payload layout is the UUID followed by the string, and a
                                    // receiver must read them in that same order.
                                    buf.method_10797(target.method_5667());
                                    buf.method_10814(nick);

                                    // An alle Spieler auf dem Server senden
                                    for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                                        // The loop includes the target itself, so its client gets
                                        // both the class_2739 packet sent above and this sync
                                        // payload.
                                        ServerPlayNetworking.send(player, QuadruUtils.NICK_SYNC_ID, buf);
                                    }

                                    // The source gets feedback with the true flag, and the target
                                    // separately gets its own message through method_7353. An
                                    // operator who nicknames themselves therefore sees both
                                    // messages.
                                    context.getSource().method_9226(() -> class_2561.method_43470("§aNickname von " + target.method_5820() + " wurde auf '§e" + nick + "§a' gesetzt!"), true);
                                    target.method_7353(class_2561.method_43470("§6Dein Nickname ist nun: §e" + nick), false);
                                    return 1;
                                }))));

        // /unnick <target>
        dispatcher.register(class_2170.method_9247("unnick")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .executes(context -> {
                            class_3222 target = class_2186.method_9315(context, "target");
                            // Storage receives null here where setnick passes the text, so one
                            // NickStorage.setNick call path serves both set and remove.
                            NickStorage.setNick(target.method_5667(), null);
                            target.method_5665(null);
                            target.method_5880(false);
                            target.field_13987.method_14364(new class_2739(target.method_5628(), target.method_5841().method_46357()));

                            // An empty nickname tells every client to fall back to the real name.
                            class_2540 buf = PacketByteBufs.create();
                            buf.method_10797(target.method_5667());
                            buf.method_10814("");
                            for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                                ServerPlayNetworking.send(player, QuadruUtils.NICK_SYNC_ID, buf);
                            }

                            context.getSource().method_9226(() -> class_2561.method_43470("§aNickname von " + target.method_5820() + " wurde entfernt."), true);
                            return 1;
                        })));
    }
}
