// Stand-in for the game's PlayerListEntry (net/minecraft/client/network/PlayerListEntry): its display name.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class class_640 {
    private class_2561 displayName;

    public class_2561 method_2971() { return displayName; }

    public void setDisplayName(class_2561 displayName) { this.displayName = displayName; }
}
