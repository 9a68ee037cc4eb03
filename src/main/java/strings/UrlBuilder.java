/*
 * Appends two strings to the given builder and returns its whole text.
 */
package strings;

public final class UrlBuilder {
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
