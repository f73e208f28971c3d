// Stand-in for the game's DirectionProperty (net/minecraft/state/property/DirectionProperty).
package net.minecraft;

import java.util.Collection;

public class class_2753 extends class_2754<class_2350> {
    public class_2753(String name, Collection<class_2350> values) { super(name, values); }
}
