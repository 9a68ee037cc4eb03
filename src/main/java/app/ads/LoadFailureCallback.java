/*
 * Ad listener whose load-failure handler ignores the error; loadNativeAd installs it.
 */
package app.ads;

import admob.AdListener;
import admob.LoadAdError;

public final class LoadFailureCallback extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
