/*
 * Starts a StringBuilder holding the given prefix, for callers to extend.
 */
package paths;

public final class PathPrefix {
    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }
}
