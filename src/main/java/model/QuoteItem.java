package model;

/**
 * One row of quotes_table; favorite is "yes" or "no".
 */
public final class QuoteItem {
    public final int id;
    public final String text;
    /**
     * Only favorite can change after construction; id and text are final.
     */
    public String favorite;

    public QuoteItem(int id, String text, String favorite) {
        this.id = id;
        this.text = text;
        this.favorite = favorite;
    }
}
