// Stand-in for the game's CommandManager (net/minecraft/server/command/CommandManager): builds the dispatcher
// (the game's /me, then the mods' commands) and runs a command line for a source.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Only the game's /me is registered here; the game registers all its commands at this point.
     */
    public class_2170(class_5364 environment, class_7157 registryAccess) {
        class_3045.method_13237(dispatcher);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> getDispatcher() { return dispatcher; }

    /** Runs the line (a leading slash is dropped); a syntax error goes back to the source as an error. */
    public int executeWithPrefix(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        } finally {
            source.method_9211().runTasks();
        }
    }

    // Stand-in for CommandManager.RegistrationEnvironment.
    public enum class_5364 { field_25419, field_25420, field_25421 } // ALL, DEDICATED, INTEGRATED
}
