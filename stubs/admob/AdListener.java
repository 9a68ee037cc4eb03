// Stand-in for the ad SDK's AdListener: told how a banner or native ad load ended.
package admob;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
