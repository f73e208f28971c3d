// Stand-in for the game's ScreenHandlerType (net/minecraft/screen/ScreenHandlerType): the chest sizes the mod opens.
package net.minecraft;

public class class_3917 {
    public static final class_3917 field_17326 = new class_3917(3); // GENERIC_9X3
    public static final class_3917 field_18666 = new class_3917(4); // GENERIC_9X4

    /**
     * The game's type has no row count; it builds handlers.
     */
    public final int rows;

    private class_3917(int rows) { this.rows = rows; }
}
