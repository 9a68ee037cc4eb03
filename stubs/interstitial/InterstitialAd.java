// Stand-in for the ad SDK's InterstitialAd: its load answers "no fill", since no ad server is
// reachable; a loaded one (an Ua) comes only from a test.
package interstitial;

import admob.AdRequest;
import admob.LoadAdError;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Fails synchronously, unlike the SDK.
        callback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }

    public abstract void show(Activity activity);
}
