// Stand-in for Brigadier's CommandDispatcher: registers and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds the command; one with the same name merges into the existing node. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() { return root; }

    /** Runs input (no leading '/') as source and returns the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> last = parse(root, new StringReader(input), source, arguments);
        return last.getCommand().run(new CommandContext<>(source, input, arguments));
    }

    private static CommandSyntaxException unknown() {
        return CommandSyntaxException.of("Unknown or incomplete command");
    }

    // Returns the node the input ends on. Literals go before arguments; children the source may not
    // use are skipped. The error of the only candidate child surfaces, with several "unknown".
    private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node.getCommand() == null) throw unknown();
            return node;
        }
        int start = reader.getCursor();
        List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
        children.sort(Comparator.comparing(child -> child instanceof ArgumentCommandNode));
        CommandSyntaxException error = null;
        for (CommandNode<S> child : children) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            Map<String, Object> parsed = new HashMap<>(arguments);
            try {
                if (!child.parse(reader, parsed)) continue;
                if (reader.canRead() && reader.read() != ' ')
                    throw CommandSyntaxException.of("Expected whitespace to end one argument, but found trailing data");
                CommandNode<S> last = parse(child, reader, source, parsed);
                arguments.putAll(parsed);
                return last;
            } catch (CommandSyntaxException e) {
                error = error == null ? e : unknown();
            }
        }
        throw error == null ? unknown() : error;
    }
}
