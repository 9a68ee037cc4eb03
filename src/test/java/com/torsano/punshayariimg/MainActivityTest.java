/*
 * Robolectric tests that drive the splash screen, the main screen and the privacy page through
 * their lifecycles, then check what a user would see. They cover the saved night mode applied at
 * startup, drawer items that switch pages or start screens behind a media-permission check, the
 * rate fallback, tab icons, the night switch and the exit dialog. Static state such as the
 * preferences holder, the ad counters and the default night mode can carry from one test to the
 * next, so setUp resets it first.
 */
package com.torsano.punshayariimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.tabs.TabLayout;
import com.torsano.punshayariimg.seldalio.SeldaLioActivity;
import com.torsano.punshayariimg.seldalio.SeldaLioMakerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.AdManager;
import app.ads.AssetUtils;
import prefs.PrefsHolder;

/**
 * From the splash to the main screen, its drawer, tabs, night mode switch and exit
 * dialog, and the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set only by startMain, so tests that never call it leave this null.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // These statics outlive a single test; resetting them gives every test the same starting
        // state whatever ran before it.
        PrefsHolder.preferences = null;
        AdManager.showCount = 1;
        AdManager.interstitialAd = null;
        // The default night mode is process-wide in AppCompatDelegate, and the splash and switch
        // tests change it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private void startMain() {
        // setup() runs create, start, postCreate, resume and visible, so the drawer, tabs and
        // switch are fully built before a test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashAppliesSavedNightModeAndOpensMainAfterItsSteps() {
        // commit() writes at once, so the stored mode is in place before the splash is created and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("quotey_data", 0).edit().putInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked right after setup, before any time passes, so the mode must be applied during
        // startup and not in a delayed step.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // The main looper is paused, and idleFor advances its clock 3500 ms, running every task
        // due by then; at that point both images are shown but the splash has not yet handed off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(splash.logoImage.isShown() && splash.backgroundImage.isShown());
        assertFalse(splash.isFinishing());

        // After 600 ms more, 4100 ms in all, the main screen has been started and the splash is
        // finishing, so the hand-off falls between 3500 and 4100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerOpensFromHeaderAndEachKindOfItemDoesItsThing() {
        startMain();
        activity.findViewById(R.id.header_icon).performClick();
        assertTrue(activity.menuLayout.isMenuOpened());
        // A positive translation means the content has been slid sideways to uncover the drawer.
        assertTrue(activity.menuLayout.rootView.getTranslationX() > 0);

        // a page item switches the page and closes the drawer
        activity.categoriesIcon.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertFalse(activity.menuLayout.isMenuOpened());
        // A delta of 0 demands that the content slides back exactly to its resting place.
        assertEquals(0f, activity.menuLayout.rootView.getTranslationX(), 0f);

        // a screen item asks for the media permission first, then starts its screen
        activity.textQuotesIcon.performClick();
        // Without the permission granted, the click asks for READ_MEDIA_IMAGES instead of opening
        // the screen.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity, and
        // getNextStartedActivity removes each intent it returns, so the next call sees what
        // follows.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Nothing else was started, so the screen waits for the grant.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the permission granted, this and every later screen item starts its activity
        // directly.
        shadowOf(activity.getApplication()).grantPermissions(AssetUtils.mediaPermissions);
        activity.textQuotesIcon.performClick();
        assertEquals(SeldaLioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.quoteMakerIcon.performClick();
        assertEquals(SeldaLioMakerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.myQuotesIcon.performClick();
        assertEquals(MyQuotesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.privacyIcon.performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the feedback item shares a link to the app
        activity.shareAppIcon.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the package id is checked, not the rest of the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.torsano.punshayariimg"));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        startMain();
        // The web page address the rate item is expected to end on.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torsano.punshayariimg"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that no registered activity handles throws;
        // only the web page has a handler here, so the click passes only if it ends on that
        // address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.rateIcon.performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void selectingATabSwapsTheIcons() {
        startMain();
        // Selecting tab 2 swaps tab 2 to its active icon and tab 0 to its inactive one, and moves
        // the pager to page 2.
        activity.tabLayout.getTabAt(2).select();
        assertEquals(R.drawable.heart_active, iconOf(activity.tabLayout.getTabAt(2)));
        assertEquals(R.drawable.home_inactive, iconOf(activity.tabLayout.getTabAt(0)));
        assertEquals(2, activity.viewPager.getCurrentItem());
    }

    /**
     * Returns the resource id Robolectric recorded when the tab's icon drawable was created, so
     * icons are compared by resource rather than by drawable object.
     */
    private static int iconOf(TabLayout.Tab tab) {
        ImageView icon = tab.getCustomView().findViewById(R.id.tab_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nightSwitchStoresAndAppliesTheMode() {
        startMain();
        // Each change of the switch both stores the mode under night_mode and applies it; the
        // default of -1 makes a missing key fail the check.
        activity.nightModeSwitch.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefsHolder.preferences.getInt("night_mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        activity.nightModeSwitch.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, PrefsHolder.preferences.getInt("night_mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void backShowsTheExitDialogWhereYesStaysAndNoLeaves() {
        startMain();
        // Back shows a dialog instead of leaving.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Yes dismisses the dialog and keeps the activity open.
        dialog.findViewById(R.id.yesText).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The latest dialog is fetched again, since the first one has been dismissed.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noText).performClick();
        assertFalse(dialog.isShowing());
        // No dismisses the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() {
        // Built directly, not through the drawer, since only its loaded page is checked.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
