// Stand-in for the game's Text (net/minecraft/text/Text).
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    static class_5250 method_43470(String string) { return new class_5250(string); }
}
