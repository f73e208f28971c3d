// Stand-in for the game's MinecraftClient (net/minecraft/client/MinecraftClient): the singleton and its network handler.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_634 networkHandler = new class_634();

    public static class_310 method_1551() { return INSTANCE; }

    public class_634 method_1562() { return networkHandler; }
}
