package nativead;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.aa;

/**
 * AdManager.loadNativeAd's listener for a native ad slot (kind 24): a loaded ad's view replaces
 * whatever the container showed.
 */
public final class NativeAdCallback implements aa.OnNativeAdLoadedListener {

    public final Activity activity;
    /**
     * activity and kind are kept here; onNativeAdLoaded reads only the container.
     */
    public final int kind;
    public final RelativeLayout container;

    public NativeAdCallback(Activity activity, int kind, RelativeLayout container) {
        this.activity = activity;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(View adView) {
        // Clearing first leaves exactly one child, the latest ad, in place of any earlier ad or
        // placeholder.
        container.removeAllViews();
        container.addView(adView);
    }
}
