// Stand-in for the game's ItemGroup (net/minecraft/item/ItemGroup): only its Entries and a way to read a tab's contents.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    // The stacks a tab shows: its modify-entries event fired over a fresh entries list.
    public static List<class_1799> displayStacks(class_5321<class_1761> key) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }
}
