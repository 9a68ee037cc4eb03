// Stand-in for the ad SDK's InterstitialAdLoadCallback: told how an interstitial load ended.
package interstitial;

import admob.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
