// Stand-in for the game's EntityPose (net/minecraft/entity/EntityPose).
package net.minecraft;

public enum class_4050 {
    field_18076, // STANDING
    field_18078, // SLEEPING
    field_18079  // SWIMMING
}
