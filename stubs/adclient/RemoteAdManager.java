// Stand-in for the ad SDK's remote manager of a loaded full-screen ad: keeps the callback that
// the ad's show and dismissal are told to.
package adclient;

import android.os.RemoteException;

public final class RemoteAdManager {

    public FullScreenCallbackAdapter fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenCallbackAdapter callback) throws RemoteException {
        this.fullScreenContentCallback = callback;
    }
}
