/*
 * A single global flag that starts as true and is read and written directly by other code.
 */
package at.bravovik.quadruutils.storage;

public class ServerState {
    public static boolean isClosed = true;
}
