// Stand-in for the ad SDK's feature flag: m() gives the value set for it in
// adclient.ClientProviders.INSTANCE.flags, else its default.
package com.google.android.gms.internal.ads;

import adclient.ClientProviders;

public final class d8 {

    public final Object defaultValue;

    public d8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object m() {
        Object value = ClientProviders.INSTANCE.flags.get(this);
        return value != null ? value : defaultValue;
    }
}
