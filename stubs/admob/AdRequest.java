// Stand-in for the ad SDK's AdRequest: one request for an ad.
package admob;

public final class AdRequest {

    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
