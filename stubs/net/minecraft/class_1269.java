// Stand-in for the game's ActionResult (net/minecraft/util/ActionResult).
package net.minecraft;

public enum class_1269 { field_5812, field_21466, field_5811, field_5814 } // SUCCESS, CONSUME, PASS, FAIL
