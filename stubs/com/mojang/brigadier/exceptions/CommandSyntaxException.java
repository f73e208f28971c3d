// Stand-in for Brigadier's CommandSyntaxException: a command error carrying a Message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final transient Message message;

    public CommandSyntaxException(Message message) {
        super(message.getString());
        this.message = message;
    }

    /** The library's own errors. */
    public static CommandSyntaxException of(String text) {
        return new CommandSyntaxException(new LiteralMessage(text));
    }

    public Message getRawMessage() { return message; }
}
