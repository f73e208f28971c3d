// Stand-in for the game's Team (net/minecraft/scoreboard/Team): a name, its members and the name tag rule.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;

public class class_268 extends class_270 {
    private final String name;
    private final Collection<String> playerList = new LinkedHashSet<>();
    private class_270.class_272 nameTagVisibilityRule = class_270.class_272.field_1442;

    public class_268(String name) { this.name = name; }

    @Override
    public String getName() { return name; }

    public Collection<String> getPlayerList() { return playerList; }

    /**
     * Unlike the game, the scoreboard is not told of the change.
     */
    public void method_1149(class_270.class_272 rule) { nameTagVisibilityRule = rule; }

    public class_270.class_272 getNameTagVisibilityRule() { return nameTagVisibilityRule; }
}
