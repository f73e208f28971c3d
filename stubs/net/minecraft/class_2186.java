// Stand-in for the game's EntityArgumentType (net/minecraft/command/argument/EntityArgumentType): a player, by name.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() { return new class_2186(); }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Only a plain name is read here; the game also takes selectors such as @p, and UUIDs.
        String name = reader.readUnquotedString();
        if (name.isEmpty()) throw CommandSyntaxException.of("Expected a player name");
        return name;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9211().method_3760().method_14566(context.getArgument(name, String.class));
        if (player == null) throw CommandSyntaxException.of("No player was found");
        return player;
    }
}
