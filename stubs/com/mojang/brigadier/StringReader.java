// Stand-in for Brigadier's StringReader: a cursor over command input.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.IntPredicate;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public String getRemaining() { return string.substring(cursor); }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public char read() { return string.charAt(cursor++); }
    public void skip() { cursor++; }

    public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }

    private String readWhile(IntPredicate allowed) {
        int start = cursor;
        while (canRead() && allowed.test(peek())) skip();
        return string.substring(start, cursor);
    }

    public String readUnquotedString() {
        return readWhile(c -> c < 128 && Character.isLetterOrDigit(c) || "_-.+".indexOf(c) >= 0);
    }

    /** Between " or ' quotes; a backslash escapes the quote or itself. */
    public String readQuotedString() throws CommandSyntaxException {
        if (!canRead()) return "";
        char quote = read();
        // Unlike Brigadier, which only peeks here, this consumes the non-quote character before
        // throwing.
        if (quote != '"' && quote != '\'') throw CommandSyntaxException.of("Expected quote to start a string");
        StringBuilder result = new StringBuilder();
        while (canRead()) {
            char c = read();
            if (c == quote) return result.toString();
            if (c == '\\' && canRead()) {
                c = read();
                if (c != quote && c != '\\') throw CommandSyntaxException.of("Invalid escape sequence '\\" + c + "' in quoted string");
            }
            result.append(c);
        }
        throw CommandSyntaxException.of("Unclosed quoted string");
    }

    public String readString() throws CommandSyntaxException {
        return canRead() && (peek() == '"' || peek() == '\'') ? readQuotedString() : readUnquotedString();
    }

    public int readInt() throws CommandSyntaxException {
        // reads '.' too, so "1.5" is refused whole
        String number = readWhile(c -> c >= '0' && c <= '9' || c == '-' || c == '.');
        if (number.isEmpty()) throw CommandSyntaxException.of("Expected integer");
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            // Brigadier rewinds the cursor to the number's start before this error; this stub
            // leaves it after the number.
            throw CommandSyntaxException.of("Invalid integer '" + number + "'");
        }
    }

    public boolean readBoolean() throws CommandSyntaxException {
        String value = readString();
        if (value.isEmpty()) throw CommandSyntaxException.of("Expected bool");
        if (!value.equals("true") && !value.equals("false"))
            throw CommandSyntaxException.of("Invalid bool, expected true or false but found '" + value + "'");
        return value.equals("true");
    }
}
