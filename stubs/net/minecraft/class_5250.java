// Stand-in for the game's MutableText (net/minecraft/text/MutableText).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String content;

    public class_5250(String content) { this.content = content; }

    public class_5250 method_27692(class_124 formatting) { return method_27695(formatting); }
    public class_5250 method_27695(class_124... formattings) { return this; } // the stand-in shows no styling

    @Override public String getString() { return content; }
    @Override public String toString() { return content; }
}
