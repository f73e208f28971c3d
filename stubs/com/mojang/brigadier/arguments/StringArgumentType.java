// Stand-in for Brigadier's StringArgumentType: a word, a quotable string or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private final ArgumentType<String> reader;

    private StringArgumentType(ArgumentType<String> reader) { this.reader = reader; }

    public static StringArgumentType word() { return new StringArgumentType(StringReader::readUnquotedString); }
    public static StringArgumentType string() { return new StringArgumentType(StringReader::readString); }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(r -> {
            String rest = r.getRemaining();
            r.setCursor(r.getCursor() + rest.length());
            return rest;
        });
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader r) throws CommandSyntaxException { return reader.parse(r); }
}
