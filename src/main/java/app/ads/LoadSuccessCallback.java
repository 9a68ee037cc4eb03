/*
 * Keeps AdManager.interstitialAd in step with the latest load result, so after a failure
 * showInterstitial falls back to starting the activity directly.
 */
package app.ads;

import admob.LoadAdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

public final class LoadSuccessCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(Object ad) {
        AdManager.interstitialAd = (InterstitialAd) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.interstitialAd = null;
    }
}
