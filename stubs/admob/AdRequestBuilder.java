// Stand-in for the ad SDK's AdRequest builder.
package admob;

public final class AdRequestBuilder {

    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
