// Stand-in for the game's RecipeManager (net/minecraft/recipe/RecipeManager).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_1860<class_8566>> recipes = new ArrayList<>();

    /** Reads each data/<namespace>/recipes/**.json in class path folders and jars, through the serializer its "type" names. */
    @SuppressWarnings("unchecked")
    public class_1863() {
        try {
            for (URL url : Collections.list(class_1863.class.getClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException alreadyOpen) { /* reuse it */ }
                }
                Path data = Path.of(uri);
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path rel = data.relativize(file);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes") || !file.toString().endsWith(".json")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString();
                        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        class_1865<?> serializer = class_7923.field_41189.get(new class_2960(json.get("type").getAsString()));
                        // A type with no registered serializer is skipped silently, where the game
                        // logs a parsing error.
                        if (serializer != null) {
                            recipes.add((class_1860<class_8566>) serializer.read(new class_2960(rel.getName(0).toString(), path.substring(0, path.length() - 5)), json));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the recipes", e);
        }
    }

    public Optional<class_1860<class_8566>> getFirstMatch(class_8566 inventory, class_1937 world) {
        // Unlike the game, which matches only recipes of a given type, every loaded recipe is
        // tried in file walk order.
        return recipes.stream().filter(recipe -> recipe.method_8115(inventory, world)).findFirst();
    }
}
