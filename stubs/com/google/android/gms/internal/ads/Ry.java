// Stand-in for the ad SDK's screen size helper.
package com.google.android.gms.internal.ads;

public final class Ry {
}
