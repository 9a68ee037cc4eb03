// Stand-in for the ad SDK's ad info for a search-ad page: b gives the ad data for a context, and
// d adds that data to a URL. Here there is no ad data, so the URL stays as it is.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class i5_2 {

    public static final class AdData {
        public String e(Context context) {
            return "";
        }
    }

    public final AdData b = new AdData();

    public static Uri d(Uri uri, String adData) throws j5_2 {
        return uri;
    }
}
