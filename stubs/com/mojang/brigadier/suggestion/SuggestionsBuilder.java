// Stand-in for Brigadier's SuggestionsBuilder: collects suggestions for an argument.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final List<String> suggestions = new ArrayList<>();

    // Brigadier's constructor; where the completed argument starts in input is not needed here.
    public SuggestionsBuilder(String input, int start) {
    }

    /**
     * Keeps every text; Brigadier skips text equal to the remaining input.
     */
    public SuggestionsBuilder suggest(String text) {
        suggestions.add(text);
        return this;
    }

    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions(suggestions));
    }
}
