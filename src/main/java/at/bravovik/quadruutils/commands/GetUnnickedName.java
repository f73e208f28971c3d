package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.storage.NickStorage;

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

public class GetUnnickedName {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("getunnickedname")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("nickname", StringArgumentType.string())
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            String inputNickname = StringArgumentType.getString(context, "nickname");

                            // 1. Wir nutzen den statischen Storage, um die UUID zum Nickname zu finden
                            UUID realUuid = NickStorage.getUUIDFromNick(inputNickname);

                            // An unknown nick fails with 0 before any player or cache lookup.
                            if (realUuid == null) {
                                source.method_9213(class_2561.method_43470("§cEs wurde kein Spieler mit dem Nickname \"" + inputNickname + "\" gefunden."));
                                return 0;
                            }

                            // 2. Wir schauen, ob der Spieler mit dieser UUID gerade online ist.
                            // Da der echte Name im GameProfile liegt, holen wir uns den aktiven Spieler.
                            String realName = null;
                            // The online player is tried first. Only when that yields null does
                            // the code fall back to method_3793, and a null there makes
                            // requireNonNull throw NullPointerException instead of reaching the
                            // error message below.
                            class_3222 onlinePlayer = source.method_9211().method_3760().method_14602(realUuid);

                            if (onlinePlayer != null) {
                                // Er ist online. Wir ziehen uns den echten Namen aus seinem GameProfile
                                realName = onlinePlayer.method_7334().getName();
                            } else {
                                // 3. Fallback: Er ist offline. Wir schauen im Server-Cache nach, ob der echte Name dazu gespeichert ist
                                Optional<GameProfile> profile = Objects.requireNonNull(source.method_9211().method_3793()).method_14512(realUuid);
                                // An empty Optional leaves realName null, which leads to the error
                                // branch below.
                                if (profile.isPresent()) {
                                    realName = profile.get().getName();
                                }
                            }

                            // 4. Name weder online noch im Cache gefunden
                            if (realName == null) {
                                source.method_9213(class_2561.method_43470("§cDer echte Name konnte nicht aus dem Server-Cache geladen werden. UUID: " + realUuid));
                                return 0;
                            }

                            // Copied into an effectively final local so the feedback lambda can
                            // capture it, because realName itself is reassigned.
                            String finalRealName = realName;
                            source.method_9226(
                                    () -> class_2561.method_43470("§aDer echte Minecraft-Name von Nickname §e\"" + inputNickname + "\" §aist: §6" + finalRealName),
                                    false
                            );

                            return 1;
                        })
                )
        );
    }
}
