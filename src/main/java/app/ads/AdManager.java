/*
 * Static helpers that start a mobile ads SDK, load adaptive, fixed and native banners, and load
 * and show interstitials in front of a pending activity launch. initialize lets only one caller
 * start SDK setup; callers arriving while it runs only add their listener to the queue.
 * loadInterstitial fills the shared interstitialAd field through LoadSuccessCallback, and
 * showInterstitial uses that field together with showCount. When an ad is shown, navigation is
 * deferred: ShowAdTask starts the stored intent and loads the next interstitial once the ad is
 * dismissed.
 */
package app.ads;

import adclient.AdLoaderBuilderClient;
import adclient.ClientProviders;
import adclient.FullScreenCallbackAdapter;
import adclient.InitializationCallback;
import adclient.InitializeTask;
import adclient.MobileAdsSettingManager;
import adclient.RemoteAdManager;
import adclient.RequestConfigurationParcel;
import adclient.VideoOptionsParcel;

import admob.AdLoader;
import admob.AdLoaderBuilder;
import admob.AdRequest;
import admob.AdRequestBuilder;
import admob.AdSize;
import admob.AdView;
import admob.RequestConfiguration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.I8;
import com.google.android.gms.internal.ads.Qe;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.i8;
import com.google.android.gms.internal.ads.i9;
import com.torsano.punshayariimg.R;

import init.InitializationListener;

import interstitial.InterstitialAd;

import nativead.NativeAdCallback;

import video.VideoOptions;

/**
 * Holds only static state and static methods, and no instance is ever created.
 */
public abstract class AdManager {

    // An interstitial is only shown while this counter equals 6.
    public static int showCount = 1;

    /**
     * Replaced on every loadAdaptiveBanner call; addBanner never stores its views here.
     */
    public static AdView bannerAd;
    /**
     * Set by LoadSuccessCallback when a load succeeds, and set to null on load failure and by
     * ShowAdTask once an ad is on screen; showInterstitial shows an ad only while this is
     * non-null.
     */
    public static InterstitialAd interstitialAd;

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // An active network that exists but reports not connected also yields false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Under settingManager.lock there are three cases: a start already in progress just gains this
     * listener, a finished start reads the status and returns, and otherwise initializing is set
     * and this caller goes on to set up the client.
     */
    public static void initialize(Context context) {

        InitializationListener listener = new InitializationListener();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Making the check and the set of initializing one atomic step ensures only one caller
        // reaches the setup below.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                settingManager.listeners.add(listener);
                return;
            }
            if (settingManager.initialized) {
                settingManager.getInitializationStatus();
                return;
            }
            settingManager.initializing = true;
            settingManager.listeners.add(listener);
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // A RemoteException during client setup is reported and setup continues, so the start-up
        // choice below still runs.
        synchronized (settingManager.clientLock) {
            try {
                settingManager.ensureClient(context);
                settingManager.client.setInitializationCallback(new InitializationCallback(settingManager));
                settingManager.client.setAdapterCreator(new Ab());
                RequestConfiguration configuration = settingManager.requestConfiguration;
                // The request configuration is sent to the client only when at least one of the
                // two tags differs from -1.
                if (configuration.tagForChildDirectedTreatment != -1 || configuration.tagForUnderAgeOfConsent != -1) {
                    try {
                        settingManager.client.setRequestConfiguration(new RequestConfigurationParcel(configuration));
                    } catch (RemoteException e) {
                        We.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                We.h("MobileAdsSettingManager initialization failed", e);
            }
            i8.a(context);
            // The start path is tried in order: if the first check and the J9 flag both pass, a
            // mode 0 task is queued and the break skips the rest; otherwise, if the second check
            // and the same flag pass, a mode 1 task is queued; in every other case initialization
            // runs on the calling thread.
            startInitialization: {
                if ((Boolean) I8.a.m()) {
                    d8 flag = i8.J9;
                    if ((Boolean) ClientProviders.INSTANCE.flags.get(flag)) {
                        We.b("Initializing on bg thread");
                        Qe.a.execute(new InitializeTask(settingManager, context, 0));
                        break startInitialization;
                    }
                }
                if ((Boolean) I8.b.m()) {
                    d8 flag = i8.J9;
                    if ((Boolean) ClientProviders.INSTANCE.flags.get(flag)) {
                        Qe.b.execute(new InitializeTask(settingManager, context, 1));
                    } else {
                        We.b("Initializing on calling thread");
                        settingManager.startInitialization(context);
                    }
                } else {
                    We.b("Initializing on calling thread");
                    settingManager.startInitialization(context);
                }
            }
        }
    }

    /**
     * The context is cast to Activity, so any other context type throws ClassCastException. The
     * view is added to the layout before its size is set and before the load starts.
     */
    public static void loadAdaptiveBanner(Context context, LinearLayout bannerLayout) {

        bannerAd = new AdView(context);
        bannerAd.setAdUnitId(context.getString(R.string.ad_unit_id_banner));
        bannerLayout.addView(bannerAd);

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(5);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent units, for example 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // The application context is used for the screen height when one is available, and the
        // activity otherwise.
        Context sizeContext = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
        Resources resources = sizeContext.getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing resources or configuration and leads to AdSize.INVALID below.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The height is capped at 15% of the screen height (at most 90) and is at least 50.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // Width tiers: above 655 scales 728x90, 633 to 655 gives 81, 527 to 632 scales 468x60,
            // 433 to 526 gives 68, and anything lower scales 320x50. For width 411 and screen
            // height 731: round(411 / 320 × 50) = 64, maxHeight = min(90, 110) = 90, so the height
            // is 64.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new AdSize(adWidth, height);
        }
        // The anchored flag is set even when the size is INVALID.
        adSize.anchored = true;
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);
    }


    /**
     * Uses the fixed BANNER size and does not keep a reference, so each call adds another view to
     * the layout.
     */
    public static void addBanner(Context context, LinearLayout bannerLayout){

        AdView adView= new AdView(context);

        AdSize adSize = AdSize.BANNER;

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(5);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        adView.setAdSize(adSize);
        adView.setAdUnitId(context.getString(R.string.ad_unit_id_banner));
        adView.loadAd(adRequest);

        bannerLayout.addView(adView);
    }

    /**
     * Loading is asynchronous. interstitialAd keeps its previous value until LoadSuccessCallback
     * runs.
     */
    public static void loadInterstitial(Context context) {

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(5);

        AdRequest adRequest = new AdRequest(adRequestBuilder);


        InterstitialAd.load(context,context.getString(R.string.ad_unit_id_interstitial), adRequest,
                new LoadSuccessCallback());
    }

    /**
     * A RemoteException in either listener or option setup is only reported, so the loader is
     * still built and the load is still requested. Failures go to LoadFailureCallback, which
     * ignores them.
     */
    public static void loadNativeAd(Activity activity, RelativeLayout nativeAdView) {

        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(activity, activity.getString(R.string.ad_unit_id_native));
        AdLoaderBuilderClient builderClient = adLoaderBuilder.client;

        NativeAdCallback nativeAdCallback = new NativeAdCallback(activity, 24, nativeAdView);
        try {
            builderClient.addNativeAdListener(new aa(nativeAdCallback, 1));
        } catch (RemoteException e) {
            We.h("Failed to add google native ad listener", e);
        }

        VideoOptions videoOptions = new VideoOptions();
        // Video in native ads starts muted, with custom controls and click to expand both turned
        // off.
        videoOptions.startMuted = true;
        videoOptions.customControlsRequested = false;
        videoOptions.clickToExpandRequested = false;
        try {
            builderClient.setNativeAdOptions(new i9(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            We.h("Failed to specify native ad options", e);
        }

        adLoaderBuilder.withAdListener(new LoadFailureCallback());

        AdLoader adLoader = adLoaderBuilder.build();


        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(5);

        adLoader.loadAd(new AdRequest(adRequestBuilder));
    }

    /**
     * Example: if showCount is 6 but no ad has loaded, the counter is reset to 1 and the activity
     * starts at once. If an ad is loaded, the activity starts only after the ad is dismissed.
     */
    public static void showInterstitial(Activity activity, Intent intent) {


        if (showCount == 6 && interstitialAd != null) {

            showCount = 1;

            ShowAdTask showAdTask = new ShowAdTask(activity, intent);
            // The callback is registered before show, so dismissal reaches ShowAdTask, which
            // starts the intent.
            Ua ua = (Ua) interstitialAd;
            try {
                RemoteAdManager remoteAdManager = ua.c;
                if (remoteAdManager != null) {
                    remoteAdManager.setFullScreenContentCallback(new FullScreenCallbackAdapter(showAdTask));
                }
            } catch (RemoteException e) {
                We.i("#007 Could not call remote method.", e);
            }

            interstitialAd.show(activity);
        } else {

            if(showCount == 6)
                showCount = 1;

            startActivityWithRequest(0, activity, intent);
        }
    }

    /**
     * A null intent does nothing.
     */
    public static void startActivityWithRequest(int requestCode, Activity activity, Intent intent) {
        if (intent != null)
            activity.startActivityForResult(intent, requestCode);
    }
}
