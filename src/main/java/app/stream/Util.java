package app.stream;

/**
 * Shared tables of the stream classes.
 */
public final class Util {
    /**
     * The hexadecimal digits, lower case.
     */
    public static final char[] CHAR_ARRAY = "0123456789abcdef".toCharArray();
}
