// Stand-in for the ad SDK's AdLoader.Builder.
package admob;

import adclient.AdLoaderBuilderClient;

import android.content.Context;

public final class AdLoaderBuilder {

    public final Context context;
    public final String adUnitId;
    public final AdLoaderBuilderClient client = new AdLoaderBuilderClient();
    private AdListener adListener;

    /**
     * Accepts a null context, unlike the SDK's builder, which throws.
     */
    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder withAdListener(AdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public AdLoader build() {
        return new AdLoader(client, adListener);
    }
}
