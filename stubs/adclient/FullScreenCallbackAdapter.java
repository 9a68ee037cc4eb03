// Stand-in for the ad SDK's remote full-screen callback: relays the ad's show and dismissal to the
// app's FullScreenContentCallback.
package adclient;

import fullscreen.FullScreenContentCallback;

public final class FullScreenCallbackAdapter {

    public final FullScreenContentCallback callback;

    public FullScreenCallbackAdapter(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void onAdShowedFullScreenContent() {
        callback.onAdShowedFullScreenContent();
    }

    public void onAdDismissedFullScreenContent() {
        callback.onAdDismissedFullScreenContent();
    }
}
