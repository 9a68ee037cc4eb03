/*
 * Joins three strings in order, so "a", "b", "c" gives "abc".
 */
package app.adsearch;

public final class UrlBuilder {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
