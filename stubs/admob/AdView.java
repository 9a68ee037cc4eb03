// Stand-in for the ad SDK's banner AdView: a view whose load answers "no fill", since no ad
// server is reachable.
package admob;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Fails inside the call; the SDK answers asynchronously.
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
        }
    }
}
