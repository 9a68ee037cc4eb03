// Stand-in for the ad SDK's remote native ad listener: wraps the app's listener, which a loaded
// native ad would be handed to (the stand-in loader never loads one).
package com.google.android.gms.internal.ads;

import android.view.View;

public final class aa {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(View adView);
    }

    public final OnNativeAdLoadedListener listener;
    public final int kind;

    public aa(OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
