// Stand-in for the ad SDK's flags that allow initializing on an executor (off by default).
package com.google.android.gms.internal.ads;

public final class I8 {

    public static final d8 a = new d8(Boolean.FALSE);
    public static final d8 b = new d8(Boolean.FALSE);
}
