// Stand-in for the game's ModifiableWorld (net/minecraft/world/ModifiableWorld).
package net.minecraft;

public interface class_1945 {
    boolean method_8649(class_1297 entity);

    boolean method_22352(class_2338 pos, boolean drop);
}
