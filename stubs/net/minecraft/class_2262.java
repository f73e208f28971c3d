// Stand-in for the game's BlockPosArgumentType (net/minecraft/command/argument/BlockPosArgumentType): three whole coordinates.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2262 implements ArgumentType<class_2338> {
    public static class_2262 method_9698() { return new class_2262(); }

    @Override
    public class_2338 parse(StringReader reader) throws CommandSyntaxException {
        // Only absolute integers are read here; the game also accepts relative ~ and local ^
        // coordinates.
        int x = reader.readInt();
        int y = nextInt(reader);
        return new class_2338(x, y, nextInt(reader));
    }

    private static int nextInt(StringReader reader) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != ' ') throw CommandSyntaxException.of("Incomplete (expected 3 coordinates)");
        reader.skip();
        return reader.readInt();
    }

    public static class_2338 method_48299(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2338.class);
    }
}
