// Stand-in for the game's Identifier (net/minecraft/util/Identifier).
package net.minecraft;

public class class_2960 {
    private final String namespace, path;

    /**
     * No character check here; the game throws InvalidIdentifierException on characters it
     * disallows.
     */
    public class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    /** "ns:path", or a bare path in the minecraft namespace. */
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    public String method_12836() { return namespace; }
    public String getPath() { return path; }

    @Override public boolean equals(Object o) { return o instanceof class_2960 i && namespace.equals(i.namespace) && path.equals(i.path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
