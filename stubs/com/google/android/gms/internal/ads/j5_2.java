// Stand-in for the ad SDK's error in adding ad data to a URL.
package com.google.android.gms.internal.ads;

public final class j5_2 extends Exception {
}
