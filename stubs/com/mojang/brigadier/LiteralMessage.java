// Stand-in for Brigadier's LiteralMessage: a Message from a plain String.
package com.mojang.brigadier;

public record LiteralMessage(String string) implements Message {
    @Override
    public String getString() { return string; }
}
