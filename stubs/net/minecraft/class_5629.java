// Stand-in for the game's EntityTrackingListener (net/minecraft/server/network/EntityTrackingListener).
package net.minecraft;

public interface class_5629 {
    class_3222 method_32311();

    void method_14364(class_2596<?> packet);
}
