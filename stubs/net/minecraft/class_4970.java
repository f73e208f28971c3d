// Stand-in for the game's AbstractBlock (net/minecraft/block/AbstractBlock).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        Supplier<List<class_1799>> drops; // null: no loot table

        public static class_2251 method_9637() { return new class_2251(); }

        /** What the block drops instead of its own item (fresh stacks on each call). */
        public class_2251 drops(Supplier<List<class_1799>> drops) { this.drops = drops; return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        public class_2248 getBlock() { return owner; }
        public boolean method_26164(class_6862<class_2248> tag) { return owner.tags.contains(tag); }
        public boolean method_27852(class_2248 block) { return owner == block; }
    }
}
