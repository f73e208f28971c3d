// Stand-in for the game's ShapelessRecipe (net/minecraft/recipe/ShapelessRecipe).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_1860<class_8566> {
    private final class_2960 id;
    private final List<class_1792> ingredients;
    private final class_1799 result;

    private class_1867(class_2960 id, List<class_1792> ingredients, class_1799 result) { this.id = id; this.ingredients = ingredients; this.result = result; }

    /** The game's JSON: "ingredients": [{"item": id}, ...], "result": {"item": id, "count": n}. */
    static class_1867 read(class_2960 id, JsonObject json) {
        List<class_1792> ingredients = new ArrayList<>();
        // Only plain item ingredients are read; the game also takes tags and lists of
        // alternatives, and rejects an empty or over-nine ingredient list, which this stub
        // accepts.
        for (JsonElement ingredient : json.getAsJsonArray("ingredients")) ingredients.add(item(ingredient.getAsJsonObject()));
        JsonObject result = json.getAsJsonObject("result");
        return new class_1867(id, ingredients, new class_1799(item(result), result.has("count") ? result.get("count").getAsInt() : 1));
    }

    private static class_1792 item(JsonObject json) { return class_7923.field_41178.get(new class_2960(json.get("item").getAsString())); }

    @Override public boolean method_8115(class_8566 inventory, class_1937 world) {
        List<class_1792> missing = new ArrayList<>(ingredients);
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && !missing.remove(stack.method_7909())) return false;
        }
        return missing.isEmpty();
    }

    @Override public class_1799 method_8116(class_8566 inventory, class_5455 registryManager) { return result.method_7972(); }
    @Override public boolean method_8113(int width, int height) { return width * height >= ingredients.size(); }
    @Override public class_1865<?> method_8119() { return class_1865.SHAPELESS; }
    @Override public class_2960 getId() { return id; }
}
