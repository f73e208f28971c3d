/*
 * Registers a "seen" command with one string argument, gated by a requires predicate that passes
 * level 2 to method_9259. The name is first looked up among online players through
 * method_3760().method_14566, and a match gets an immediate reply. Otherwise the name is resolved
 * through method_3793's method_14515. When a profile is present, PlayerActivityTracker.getLastSeen
 * supplies the reply text, keyed by that profile's UUID.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.tracking.PlayerActivityTracker;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SeenCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("seen")
                .requires(source -> source.method_9259(2)) // Benötigt OP-Level 2
                .then(class_2170.method_9244("target", StringArgumentType.string())
                        .executes(context -> {
                            // StringArgumentType.string() accepts a single word or a quoted
                            // phrase, so a name containing spaces has to be typed in quotes.
                            String targetName = StringArgumentType.getString(context, "target");
                            class_3222 player = context.getSource().method_44023();
                            MinecraftServer server = context.getSource().method_9211();

                            // Replies are sent to the calling player, so a null from method_44023
                            // or method_9211 ends the command silently with result 0.
                            if (player == null || server == null)
                                return 0;

                            // 1. Check if the player is online
                            class_3222 onlinePlayer = server.method_3760().method_14566(targetName);
                            if (onlinePlayer != null) {
                                player.method_43496(class_2561.method_43470("§a" + onlinePlayer.method_5820() + " ist aktuell online!"));
                                return 1;
                            }

                            // Objects.requireNonNull throws NullPointerException here if
                            // method_3793 returns null. The reply below echoes targetName as typed
                            // rather than the name stored in the profile.
                            Optional<GameProfile> profile = Objects.requireNonNull(server.method_3793()).method_14515(targetName);

                            if (profile.isPresent()) {
                                UUID uuid = profile.get().getId();
                                String lastSeenTime = PlayerActivityTracker.getLastSeen(server, uuid);
                                player.method_43496(class_2561.method_43470("§6" + targetName + " wurde zuletzt gesehen am: §e" + lastSeenTime));
                            } else {
                                player.method_43496(class_2561.method_43470("§cDieser Spieler ist dem Server unbekannt."));
                            }

                            return 1;
                        })));
    }
}
