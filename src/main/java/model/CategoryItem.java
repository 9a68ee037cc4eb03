package model;

/**
 * A text quote category and how many quotes it holds.
 */
public final class CategoryItem {
    public String name;
    /**
     * count is a String, not a number, so parse it before any arithmetic.
     */
    public String count;
}
