/*
 * Holds the serializer for GroschenToSchillingRecipe, registered as
 * quadruutils:groschen_to_schilling when the class loads and built from the recipe's two-argument
 * constructor. The recipe's method_8119 hands this field back.
 */
package at.bravovik.quadruutils.item;

import at.bravovik.quadruutils.logic.GroschenToSchillingRecipe;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModRecipes {

    public static final class_1865<GroschenToSchillingRecipe> GROSCHEN_TO_SCHILLING_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189, new class_2960("quadruutils", "groschen_to_schilling"),new class_1866<>(GroschenToSchillingRecipe::new));
    public static void registerRecipes() {
    }
}
