// Stand-in for the game's SpecialRecipeSerializer (net/minecraft/recipe/SpecialRecipeSerializer).
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.function.BiFunction;

public class class_1866<T extends class_1860<?>> implements class_1865<T> {
    private final BiFunction<class_2960, class_7710, T> factory;

    public class_1866(BiFunction<class_2960, class_7710, T> factory) { this.factory = factory; }

    @Override public T read(class_2960 id, JsonObject json) {
        // Unknown categories throw here; the game falls back to MISC.
        return factory.apply(id, json.has("category") ? class_7710.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)) : class_7710.MISC);
    }
}
