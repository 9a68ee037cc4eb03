// Stand-in for the ad SDK's remote side of an AdLoader.Builder: keeps the native ad listener and
// options it is given.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.i9;

public final class AdLoaderBuilderClient {

    public aa nativeAdListener;
    public i9 nativeAdOptions;

    public void addNativeAdListener(aa listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(i9 options) throws RemoteException {
        this.nativeAdOptions = options;
    }
}
