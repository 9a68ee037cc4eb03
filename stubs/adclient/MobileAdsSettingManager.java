// Stand-in for the ad SDK's settings manager: the one process-wide initialization state, its
// queued listeners and the client that AdManager.initialize configures. There is no ad server, so
// starting the initialization completes it at once.
package adclient;

import admob.RequestConfiguration;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class MobileAdsSettingManager {

    // Told when the initialization has completed, with each adapter's state by adapter name.
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Map<String, String> adapterStatus);
    }

    // The remote side that initialize hands its callback, adapter creator and configuration.
    public static final class Client {
        public InitializationCallback initializationCallback;
        public Ab adapterCreator;
        public RequestConfigurationParcel requestConfiguration;

        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
            this.initializationCallback = callback;
        }

        public void setAdapterCreator(Ab adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
            this.requestConfiguration = configuration;
        }
    }

    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object clientLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Client client;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    // No mediation adapters here, so no adapter has a state.
    public Map<String, String> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void startInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(getInitializationStatus());
        }
    }
}
