// Stand-in for the ad SDK's FullScreenContentCallback: told when a full-screen ad shows and is
// dismissed.
package fullscreen;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
