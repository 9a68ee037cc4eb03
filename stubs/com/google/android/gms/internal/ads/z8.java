// Stand-in for the ad SDK's flag with the search-ad page's path.
package com.google.android.gms.internal.ads;

public final class z8 {

    public static final d8 d = new d8("ads.example.com/search");
}
