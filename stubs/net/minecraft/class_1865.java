// Stand-in for the game's RecipeSerializer (net/minecraft/recipe/RecipeSerializer).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
    class_1865<class_1867> SHAPELESS = class_2378.method_10230(class_7923.field_41189, new class_2960("crafting_shapeless"), class_1867::read);

    T read(class_2960 id, JsonObject json);
}
