// Stand-in for the game's EntityView (net/minecraft/world/EntityView).
package net.minecraft;

import java.util.List;

public interface class_1924 {
    List<class_1297> method_8335(class_1297 except, class_238 box);

    List<? extends class_1657> method_18456();
}
