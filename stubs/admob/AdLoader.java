// Stand-in for the ad SDK's native AdLoader: its load answers "no fill", since no ad server is
// reachable, so no native ad ever reaches the listeners.
package admob;

import adclient.AdLoaderBuilderClient;

public final class AdLoader {

    public final AdLoaderBuilderClient client;
    public final AdListener adListener;

    public AdLoader(AdLoaderBuilderClient client, AdListener adListener) {
        this.client = client;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Fails synchronously, unlike the SDK.
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
        }
    }
}
