package app.background;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.z8;

import java.util.concurrent.Future;

import app.adsearch.AdRequestParams;

/**
 * What LoadTask type 0 works on: the search-ad query, the pending ad info and the WebView the
 * page is loaded into.
 */
public final class AdRequestHolder {

    public final Future adInfoFuture;
    // Filled by LoadTask from adInfoFuture; stays null when it fails or takes too long.
    public i5_2 adInfo;
    public final AdRequestParams requestParams;
    public final Context context;
    public final WebView webView;

    /**
     * adInfo is left null here until LoadTask fills it.
     */
    public AdRequestHolder(Context context, WebView webView, AdRequestParams requestParams, Future adInfoFuture) {
        this.context = context;
        this.webView = webView;
        this.requestParams = requestParams;
        this.adInfoFuture = adInfoFuture;
    }

    /**
     * The scheme is fixed to https. The host is whatever z8.d.m() returns, with no path added.
     */
    public final String getBaseUrl() {
        return "https://" + z8.d.m();
    }
}
