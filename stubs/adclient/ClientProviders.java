// Stand-in for the ad SDK's holder of its feature flags: the values set for flags, by flag.
package adclient;

import com.google.android.gms.internal.ads.d8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientProviders {

    public static final ClientProviders INSTANCE = new ClientProviders();

    public final Map<d8, Object> flags = new ConcurrentHashMap<>();
}
