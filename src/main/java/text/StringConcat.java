package text;

/**
 * Starts string joins that the caller goes on appending to.
 */
public final class StringConcat {

    /**
     * A builder holding prefix, number and suffix, in that order.
     */
    public static StringBuilder begin(String prefix, long number, String suffix) {
        // The long is appended as decimal digits: ("p", 42, "s") gives "p42s".
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
