// Stand-in for the game's MeCommand (net/minecraft/server/command/MeCommand): /me <action> told to everyone.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

public class class_3045 {
    public static void method_13237(CommandDispatcher<class_2168> dispatcher) {
        // Sent as plain unsigned text; the game takes a signed message argument and uses the emote
        // chat type.
        dispatcher.register(class_2170.method_9247("me")
                .then(class_2170.method_9244("action", StringArgumentType.greedyString())
                        .executes(context -> {
                            class_3222 player = context.getSource().method_44023();
                            String name = player == null ? "Server" : player.method_5820();
                            context.getSource().method_9211().method_3760().method_43514(
                                    class_2561.method_43470("* " + name + " " + StringArgumentType.getString(context, "action")), false);
                            return 1;
                        })));
    }
}
