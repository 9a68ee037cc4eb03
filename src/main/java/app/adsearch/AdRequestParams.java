package app.adsearch;

/**
 * The query of a search-ad page; LoadTask type 0 reads the first three as strings and extras as a
 * map of further parameters.
 */
public final class AdRequestParams {

    public final Object query;
    public final Object pubId;
    public final Object appVersion;
    public final Object extras;

    /**
     * Values are stored as given, unchecked. A wrong type only fails where a reader casts it.
     */
    public AdRequestParams(Object query, Object pubId, Object appVersion, Object extras) {
        this.query = query;
        this.pubId = pubId;
        this.appVersion = appVersion;
        this.extras = extras;
    }
}
