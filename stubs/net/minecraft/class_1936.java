// Stand-in for the game's WorldAccess (net/minecraft/world/WorldAccess).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538, class_1941, class_1924, class_1945 {
    MinecraftServer method_8503();

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
}
