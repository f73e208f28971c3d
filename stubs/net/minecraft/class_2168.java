// Stand-in for the game's ServerCommandSource (net/minecraft/server/command/ServerCommandSource): who runs a command,
// with their permission level; feedback goes to their output.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;
    private final String name;

    public class_2168(MinecraftServer server, class_3222 player, int level, String name) {
        this.server = server;
        this.player = player;
        this.level = level;
        this.name = name;
    }

    private class_2165 output() { return player != null ? player : server; }

    @Override
    public boolean method_9259(int level) { return this.level >= level; }

    public MinecraftServer method_9211() { return server; }

    public class_3222 method_44023() { return player; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw CommandSyntaxException.of("A player is required to run this command here");
        return player;
    }

    public void method_9213(class_2561 message) { output().method_43496(message); }

    /** Feedback to the source; when broadcast, the other operators and the console see it too. */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        class_2561 text = feedback.get();
        output().method_43496(text);
        // No game rule is checked here; the game gates the relay to operators and to the console
        // on its feedback and admin-logging rules.
        if (!broadcastToOps) return;
        class_2561 relayed = class_2561.method_43470("[" + name + ": " + text.getString() + "]");
        for (class_3222 op : server.method_3760().method_14571()) {
            if (op != player && server.method_3760().method_14569(op.method_7334())) op.method_43496(relayed);
        }
        if (player != null) server.method_43496(relayed);
    }
}
