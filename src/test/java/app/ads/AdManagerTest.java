/*
 * Tests AdManager's static ad state under Robolectric. It covers SDK initialization guarded by the
 * initialized and initializing flags, adaptive banner sizing from display metrics, and the
 * showCount counter that decides when an interstitial comes before a pending screen. setUp resets
 * showCount and interstitialAd before every test because these static values would carry over from
 * one test to the next.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adclient.MobileAdsSettingManager;
import adclient.RemoteAdManager;

import admob.AdSize;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Ua;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * AdManager on the ad SDK stand-ins, which answer every load with "no fill".
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Activity activity;
    private Intent pending;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pending = new Intent(activity, Activity.class);
        AdManager.showCount = 1;
        AdManager.interstitialAd = null;
    }

    @Test
    public void initializeRunsOnceAndLaterCallsQueueOrReturn() {
        // The manager is a shared singleton, so its flags and listener queue are cleared to start
        // uninitialized.
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        manager.initialized = false;
        manager.initializing = false;
        manager.listeners.clear();

        AdManager.initialize(activity);
        // On the calling thread by default: done, and its listener told and dropped.
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        assertTrue(manager.listeners.isEmpty());

        // Once initialized, a call returns before reaching the client.
        manager.client = null;
        AdManager.initialize(activity);
        assertNull(manager.client);
        assertTrue(manager.listeners.isEmpty());

        // While initializing, a call only queues its listener.
        manager.initialized = false;
        manager.initializing = true;
        AdManager.initialize(activity);
        assertEquals(1, manager.listeners.size());
        assertNull(manager.client);
        assertFalse(manager.initialized);
        // Restored so the singleton does not leave later tests stuck mid-initialization.
        manager.initializing = false;
        manager.listeners.clear();
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-xhdpi")
    public void adaptiveBannerTakesScreenWidthAndCappedHeight() {
        AdManager.loadAdaptiveBanner(activity, new LinearLayout(activity));

        // 800 dp is in the widest band: round(800 / 728 * 90) = 99, capped at 15% of 360 = 54.
        AdSize size = AdManager.bannerAd.getAdSize();
        assertEquals(800, size.width);
        assertEquals(54, size.height);
        assertTrue(size.anchored);
    }

    @Test
    public void adaptiveBannerWithoutMetricsIsInvalid() {
        // NoMetricsActivity returns an application context whose resources are null.
        Activity noMetrics = Robolectric.buildActivity(NoMetricsActivity.class).setup().get();

        AdManager.loadAdaptiveBanner(noMetrics, new LinearLayout(noMetrics));

        // assertSame requires the shared INVALID constant itself, not merely an equal size.
        assertSame(AdSize.INVALID, AdManager.bannerAd.getAdSize());
    }

    @Test
    public void showInterstitialWithoutAdStartsPendingScreenAndResetsOnlyAtSix() {
        // At 6 the count resets to 1 even with no ad loaded, and the pending screen starts at
        // once.
        AdManager.showCount = 6;
        AdManager.showInterstitial(activity, pending);
        assertEquals(1, AdManager.showCount);
        // filterEquals compares action, data, type, class and categories of the started intent,
        // not its extras.
        assertTrue(pending.filterEquals(shadowOf(activity).getNextStartedActivity()));

        // Below 6 the count is left as it is, and with no ad the screen still starts straight
        // away.
        AdManager.showCount = 4;
        AdManager.showInterstitial(activity, pending);
        assertEquals(4, AdManager.showCount);
        assertTrue(pending.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void shownInterstitialDismissedLoadsNextAndStartsPendingScreen() {
        RemoteAdManager remote = new RemoteAdManager();
        // Passes LoadSuccessCallback a Ua built on remote, so remote can later hand back the
        // full-screen callback that showing sets on it.
        new LoadSuccessCallback().onAdLoaded(new Ua(remote));
        AdManager.showCount = 6;

        AdManager.showInterstitial(activity, pending);
        // Shown: the ad is dropped, and the pending screen waits for the dismissal.
        assertNull(AdManager.interstitialAd);
        assertEquals(1, AdManager.showCount);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A non-null value is set before the dismissal so the assertion below can observe the
        // follow-up load clearing it.
        AdManager.interstitialAd = new Ua(null);
        // Fires the dismissal by hand through the callback the show left on remote.
        remote.fullScreenContentCallback.onAdDismissedFullScreenContent();
        // The next load answered "no fill", which clears the ad.
        assertNull(AdManager.interstitialAd);
        assertTrue(pending.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    /** A screen whose application context has no resources, so no display metrics. */
    public static class NoMetricsActivity extends Activity {
        @Override
        public Context getApplicationContext() {
            return new ContextWrapper(super.getApplicationContext()) {
                @Override
                public Resources getResources() {
                    return null;
                }
            };
        }
    }
}
