/*
 * A special crafting recipe that turns 100 or more groschen, spread over any slots, into one
 * schilling. matches rejects any grid holding another item. getRemainder, reached through
 * method_8111, lowers the coin stacks directly and returns a list of empty stacks. method_8119
 * ties the recipe to the serializer in ModRecipes.
 */
package at.bravovik.quadruutils.logic;

import at.bravovik.quadruutils.item.ModItems;
import at.bravovik.quadruutils.item.ModRecipes;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

public class GroschenToSchillingRecipe extends class_1852 {
    public GroschenToSchillingRecipe(class_2960 id, class_7710 category) {
        super(id, category);
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.GROSCHEN_TO_SCHILLING_SERIALIZER;
    }



    public boolean matches(class_8566 inventory, class_1937 world) {
        int totalGroschen = 0;

        // An empty grid sums to 0 and fails; any non-groschen stack fails at once.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                if (!stack.method_31574(ModItems.GROSCHEN)) {
                    return false;
                }
                totalGroschen += stack.method_7947();
            }
        }

        return totalGroschen >= 100;
    }

    public class_1799 craft(class_8566 inventory, class_5455 registryManager) {
        // One schilling no matter how far the total goes above 100.
        return new class_1799(ModItems.SCHILLING, 1);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid with at least one slot is large enough.
        return width * height >= 1;
    }

    public class_2371<class_1799> getRemainder(class_8566 inventory) {
        class_2371<class_1799> remainders = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);

        // Starts at 100 minus the number of groschen slots. Example: stacks of 64 and 40 start it
        // at 98; the first loses 63 and drops to 1, the second loses 35 and drops to 5.
        int extraToRemove = 100;

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && stack.method_31574(ModItems.GROSCHEN)) {
                extraToRemove -= 1;
            }
        }

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && stack.method_31574(ModItems.GROSCHEN)) {

                if (extraToRemove > 0) {
                    // Taking at most count minus one leaves at least one coin in every groschen
                    // slot.
                    int availableExtra = stack.method_7947() - 1;
                    int deduct = Math.min(availableExtra, extraToRemove);
                    stack.method_7934(deduct);
                    extraToRemove -= deduct;
                }
            }
        }
        return remainders;
    }

    @Override
    public class_2371<class_1799> method_8111(class_8566 inventory) {
        return getRemainder(inventory);
    }

    @Override
    public class_1799 method_8116(class_8566 inventory, class_5455 registryManager) {
        return craft(inventory, registryManager);
    }

    @Override
    public boolean method_8115(class_8566 inventory, class_1937 world) {
        return matches(inventory, world);
    }
}
