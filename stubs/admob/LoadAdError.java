// Stand-in for the ad SDK's LoadAdError: why a load gave no ad.
package admob;

public final class LoadAdError {

    // The answer of every load here, since no ad server is reachable.
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
