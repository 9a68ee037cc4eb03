/*
 * Full-screen callback that holds the pending navigation: showing the ad clears
 * AdManager.interstitialAd, and dismissal loads the next interstitial and then starts the stored
 * intent with request code 0.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import fullscreen.FullScreenContentCallback;

public final class ShowAdTask extends FullScreenContentCallback {

    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ShowAdTask(Activity activity, Intent intent){

        this.activity = activity;
        this.intent = intent;
        this.requestCode = 0;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AdManager.loadInterstitial(activity);
        AdManager.startActivityWithRequest(requestCode, activity, intent);

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null;
    }
}
