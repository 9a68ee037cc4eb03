// Stand-in for the ad SDK's loaded interstitial: showing it tells its remote manager's callback
// that the ad is showing. Only a test makes one; dismissal comes through that callback.
package com.google.android.gms.internal.ads;

import adclient.RemoteAdManager;

import android.app.Activity;

import interstitial.InterstitialAd;

public final class Ua extends InterstitialAd {

    public final RemoteAdManager c;

    public Ua(RemoteAdManager c) {
        this.c = c;
    }

    @Override
    public void show(Activity activity) {
        if (c != null && c.fullScreenContentCallback != null) {
            c.fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }
}
