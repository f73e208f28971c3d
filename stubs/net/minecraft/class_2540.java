// Stand-in for the game's PacketByteBuf (net/minecraft/network/PacketByteBuf): a growable byte array with a reader index.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class class_2540 {
    private byte[] bytes = new byte[32];
    private int readerIndex;
    private int writerIndex;

    // A new buf holding this one's readable bytes.
    public class_2540 copy() {
        class_2540 copy = new class_2540();
        copy.bytes = Arrays.copyOfRange(bytes, readerIndex, writerIndex);
        copy.writerIndex = copy.bytes.length;
        return copy;
    }

    public int readableBytes() { return writerIndex - readerIndex; }

    public class_2540 method_10797(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() { return new UUID(readLong(), readLong()); }

    // As the game writes strings: the UTF-8 byte count as a VarInt, then the bytes.
    public class_2540 method_10814(String string) {
        // Unlike the game's writeString, no maximum length is enforced here, so a string of any
        // length is written.
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        int n = utf8.length;
        for (; n > 0x7F; n >>>= 7) writeByte(n & 0x7F | 0x80);
        writeByte(n);
        for (byte b : utf8) writeByte(b);
        return this;
    }

    /**
     * Unlike the game's readString, no maximum length is checked; a declared length beyond the
     * readable bytes throws IndexOutOfBoundsException.
     */
    public String method_19772() {
        int length = 0;
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
            b = readByte();
            length |= (b & 0x7F) << shift;
        }
        if (length < 0 || length > readableBytes()) throw new IndexOutOfBoundsException("String of " + length + " bytes, " + readableBytes() + " readable");
        readerIndex += length;
        return new String(bytes, readerIndex - length, length, StandardCharsets.UTF_8);
    }

    private void writeLong(long value) {
        for (int i = 56; i >= 0; i -= 8) writeByte((int) (value >>> i));
    }

    private long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | readByte();
        return value;
    }

    private void writeByte(int value) {
        if (writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2 + 1);
        bytes[writerIndex++] = (byte) value;
    }

    private int readByte() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("No readable bytes left");
        return bytes[readerIndex++] & 0xFF;
    }
}
