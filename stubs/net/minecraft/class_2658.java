// Stand-in for the game's CustomPayloadS2CPacket (net/minecraft/network/packet/s2c/play/CustomPayloadS2CPacket).
package net.minecraft;

public class class_2658 implements class_2596<class_2547> {
    private final class_2960 channel;
    private final class_2540 data;

    /**
     * The game refuses data over 1048576 bytes; this stub keeps any size.
     */
    public class_2658(class_2960 channel, class_2540 data) {
        this.channel = channel;
        this.data = data;
    }

    public class_2960 getChannel() { return channel; }

    public class_2540 getData() { return data; }
}
