// Stand-in for the ad SDK's flag loader: a(context) puts each flag's value in
// adclient.ClientProviders.INSTANCE.flags, keeping one already set.
package com.google.android.gms.internal.ads;

import adclient.ClientProviders;

import android.content.Context;

public final class i8 {

    // Initializing on an executor, together with I8.a or I8.b (off by default).
    public static final d8 J9 = new d8(Boolean.FALSE);

    public static void a(Context context) {
        ClientProviders.INSTANCE.flags.putIfAbsent(J9, J9.defaultValue);
    }
}
