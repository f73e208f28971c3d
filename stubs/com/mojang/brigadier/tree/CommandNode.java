// Stand-in for Brigadier's CommandNode: a node of the command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement;
    }

    public abstract String getName();

    /** Reads this node's part of the input into arguments; false when the node does not apply there. */
    public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    public CommandNode<S> getChild(String name) { return children.get(name); }

    /** A child named like an existing one merges into it: its command replaces the old, its children are added. */
    public void addChild(CommandNode<S> node) {
        // A root node is accepted as a child here; Brigadier throws UnsupportedOperationException.
        CommandNode<S> old = children.putIfAbsent(node.getName(), node);
        if (old == null) return;
        if (node.command != null) old.command = node.command;
        node.getChildren().forEach(old::addChild);
    }
}
