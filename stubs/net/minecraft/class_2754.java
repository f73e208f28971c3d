// Stand-in for the game's EnumProperty (net/minecraft/state/property/EnumProperty).
package net.minecraft;

import java.util.Collection;

public class class_2754<E extends Enum<E>> extends class_2769<E> {
    public class_2754(String name, Collection<E> values) { super(name, values); }
}
