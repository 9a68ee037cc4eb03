// Stand-in for the ad SDK's holder of its shared screen size helper.
package com.google.android.gms.internal.ads;

public final class Se {

    public static final Ry b = new Ry();
}
