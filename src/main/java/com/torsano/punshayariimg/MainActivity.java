/*
 * Builds the home screen at run time by wrapping the activity's content in a left sliding drawer,
 * then ties a three-page ViewPager (Home, Categories, Favourite) to a TabLayout with icon-only
 * custom tab views. Drawer icons get ActionClickListener and tab changes go to
 * TabSelectedListener, each given this activity. The drawer header and footer images load through
 * Glide, and a night-mode switch mirrors the "night_mode" preference. The back key never leaves
 * directly: it opens an exit dialog with a native ad. dismissAndExit closes a dialog and then runs
 * the default back behaviour through callSuperOnBackPressed.
 */
package com.torsano.punshayariimg;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ui.widgets.ActionClickListener;

import tabs.TabSelectedListener;

import drawer.GravityBehavior;
import drawer.SlideGravity;
import drawer.SlidingMenuLayout;

import com.applovin.mediation.nativeAds.NavigationClickListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.SharedHelpers;
import com.google.android.material.tabs.TabLayout;

import app.imagequotes.AssetListFragment;
import app.imagequotes.FileListFragment;
import app.imagequotes.GalleryFragment;

import menu.MenuOverlay;

import prefs.PrefsHolder;

import settings.NightModeListener;

import transform.CompositeTransformation;
import transform.RootTransformation;
import transform.ValueTransformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ui.ExitClickListener;
import ui.TabPagerAdapter;

public class MainActivity extends AppCompatActivity {
public static final int NONE = 0;

        public TabLayout tabLayout;

        public SwitchCompat nightModeSwitch;

        /**
         * All eleven icons are found in onCreate and each gets its own ActionClickListener; field
         * names and view ids differ (e.g. categoriesIcon is R.id.tv_search), so go by the ids.
         */
        public ImageView homeIcon, categoriesIcon, favouritesIcon, myQuotesIcon, closeIcon, textQuotesIcon, quoteMakerIcon, shareAppIcon, rateIcon, moreAppsIcon, privacyIcon;

        public ImageView headerImage, footerImage;

        public ViewPager viewPager;

        /**
         * Holds the drawer built in onCreate; it stays null until onCreate has run.
         */
        public SlidingMenuLayout menuLayout;

// Icons of a selected tab
public final int[] tabIcons = {
        R.drawable.home_active,
        R.drawable.apps_active,
        R.drawable.heart_active};

// Icons the tabs start with
public final int[] inactiveTabIcons = {
        R.drawable.home_inactive,
        R.drawable.apps_inactive,
        R.drawable.heart_inactive};

/**
 * The dialog is dismissed first, then the activity's inherited back handling runs; a plain
 * onBackPressed call would only open the exit dialog again.
 */
public static void dismissAndExit(MainActivity activity, Dialog dialog) {
        dialog.dismiss();
        activity.callSuperOnBackPressed();
        }

/**
 * position indexes inactiveTabIcons, which has three entries, so only 0 to 2 are valid.
 */
public final View createTabView(final int position) {

        // Inflated without a parent, so the root's layout_ attributes are dropped; the icon's size
        // is set in code below.
        final View tabView = LayoutInflater.from(this).inflate(R.layout.layout_tab, null);

        final ImageView icon = tabView.findViewById(R.id.tab_icon);

        icon.setImageResource(inactiveTabIcons[position]);

        // Both sides scale from a 1080 x 1920 reference with integer division after the multiply;
        // e.g. on 720 x 1280, width 720*350/1080 = 233 and height 1280*125/1920 = 83.
        int tabWidth = getResources().getDisplayMetrics().widthPixels * 350 / 1080;

        int tabHeight = getResources().getDisplayMetrics().heightPixels * 125 / 1920;

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tabWidth, tabHeight);

        icon.setLayoutParams(params);

        return tabView;

        }

/**
 * Only the home, categories and favourites drawer icons are switched to their hover drawables; the
 * rest are left as they are.
 */
public final void setTabIcons() {
        homeIcon.setImageResource(R.drawable.home_inactive_hover);
        categoriesIcon.setImageResource(R.drawable.apps_inactive_hover);
        favouritesIcon.setImageResource(R.drawable.heart_inactive_hover);

        }

public final void openWithAdCheck(Intent intent) {
        // The counter is raised and showInterstitial is called every time, with no check against
        // 6, unlike the back-key paths.
        AdManager.showCount++;

        AdManager.showInterstitial(this, intent);

        }

@Override
public final void onBackPressed() {

        // A new dialog is built on each back press.
        Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog_layout);

        RelativeLayout dialogNativeLayout = exitDialog.findViewById(R.id.dialog_ad_layout);

        AdManager.initialize(this);
        // The native ad goes into the dialog's own layout before the dialog is shown.
        AdManager.loadNativeAd(this, dialogNativeLayout);

        // A transparent window background leaves only the inflated layout visible.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LinearLayout mainContainer = exitDialog.findViewById(R.id.main_container);

        TextView exitYes = exitDialog.findViewById(R.id.yesText);
        TextView exitNo = exitDialog.findViewById(R.id.noText);

        exitYes.setOnClickListener(new NavigationClickListener(exitDialog, 7));

        exitNo.setOnClickListener(new ExitClickListener(this, 0, exitDialog));

        exitDialog.show();

        // The entry animation runs on the dialog's main container for 400 ms with an
        // accelerate-decelerate curve, started right after show().
        AnimatorSet mainAnimator = SharedHelpers.exitDialogAnimator(mainContainer);
        mainAnimator.setDuration(400);

        mainAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mainAnimator.start();

        }

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // All three lists start empty, so the isEmpty branch below always runs and both listener
        // loops add nothing.
        List<RootTransformation> leftTransformations = new ArrayList<>();
        List dragListeners = new ArrayList<>();
        List dragStateListeners = new ArrayList<>();

        GravityBehavior gravity = SlideGravity.LEFT;

        // 180 dp in pixels; e.g. density 2.0 gives a maximum drag of 360 px.
        int maxRightDrawerOffset = Math.round(180 * getResources().getDisplayMetrics().density);

        ViewGroup decorView = findViewById(android.R.id.content);

        // The content frame must hold exactly one child, the layout set above, which gets moved
        // into the drawer; any other count throws with the string resource message.
        if (decorView.getChildCount() != 1) {

        String contentWrappedInScrollViewError =

        getString(R.string.error_content_must_be_wrapped_with_scrollview);

        throw new IllegalStateException(contentWrappedInScrollViewError);

        }

        View content = decorView.getChildAt(0);

        // The content must leave its parent before drawerLayout can add it, because a view with a
        // parent cannot be added to another one.
        decorView.removeAllViews();

        SlidingMenuLayout drawerLayout = new SlidingMenuLayout(this);
        drawerLayout.setId(R.id.drawerLayout);

        CompositeTransformation rootTransformation;

        if (leftTransformations.isEmpty()) {

        ValueTransformation leftScalePusher = new ValueTransformation(0.65f, 1);

        // 8 dp rounded to whole pixels; e.g. density 3.0 gives 24.
        float maxTranslateX = Math.round(8 * getResources().getDisplayMetrics().density);

        ValueTransformation leftTranslationPusher =

        new ValueTransformation(maxTranslateX, 0);

        // Arrays.asList yields a fixed-size list, so no transformation can be appended to it
        // afterwards.
        leftTransformations = Arrays.<RootTransformation>asList(leftScalePusher, leftTranslationPusher);

        rootTransformation = new CompositeTransformation(leftTransformations);

        } else {

        rootTransformation = new CompositeTransformation(leftTransformations);

        }
        // Drawer behaviour is set before any child is added: the transformation, the drag limit,
        // left gravity, the content view, and no clicks on the content while the menu is open.
        drawerLayout.setRootTransformation(rootTransformation);
        drawerLayout.setMaxDragDistance(maxRightDrawerOffset);
        drawerLayout.setGravity(gravity);
        drawerLayout.setRootView(content);
        drawerLayout.setContentClickableWhenMenuOpened(false);

        for (Object dragListener : dragListeners) {

        Objects.requireNonNull(dragListener);
        drawerLayout.dragListeners.add(null);

        }

        for (Object dragStateListener : dragStateListeners) {

        Objects.requireNonNull(dragStateListener);
        drawerLayout.dragStateListeners.add(null);

        }
        // Inflated against drawerLayout for its layout params but not attached, then added
        // explicitly so the child order is menu, overlay, content.
        View leftView = LayoutInflater.from(this).inflate(R.layout.menu_left, drawerLayout, false);

        MenuOverlay leftMenuHost = new MenuOverlay(this);
        leftMenuHost.setMenuHost(drawerLayout);
        drawerLayout.addView(leftView);
        drawerLayout.addView(leftMenuHost);

        // The content is added last, so it draws above the menu and overlay.
        drawerLayout.addView(content);

        decorView.addView(drawerLayout);

        drawerLayout.setMenuLocked(false);
        menuLayout = drawerLayout;

        // These lookups run after the drawer is attached to the window, so views from both
        // menu_left and the original content can be found.
        headerImage = findViewById(R.id.icon_header);

        Glide.with(this).load(R.drawable.top_drawer).into(headerImage);

        footerImage = findViewById(R.id.resource_footer);

        Glide.with(this).load(R.drawable.nav_footer).into(footerImage);

        viewPager = findViewById(R.id.viewpager);
        // Page order sets tab positions 0 to 2, matching the three-entry icon arrays; a fourth
        // page would make createTabView index past them.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        pagerAdapter.addFragment(new AssetListFragment(), "Home");
        pagerAdapter.addFragment(new GalleryFragment(), "Categories");
        pagerAdapter.addFragment(new FileListFragment(), "Favourite");
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
        tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }

        // Tab 0 starts selected-looking: its inactive view is swapped for a new one with
        // tabIcons[0], sized with 120/1920 of the height instead of 125; e.g. on a 1920 px tall
        // screen the icon is 120 px high rather than 125.
        View initialTabView = LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
        ImageView initialIcon = initialTabView.findViewById(R.id.tab_icon);
        initialIcon.setImageResource(tabIcons[0]);

        int initialTabWidth = getResources().getDisplayMetrics().widthPixels * 350 / 1080;
        int initialTabHeight = getResources().getDisplayMetrics().heightPixels * 120 / 1920;

        final FrameLayout.LayoutParams initialParams = new FrameLayout.LayoutParams(initialTabWidth, initialTabHeight);
        initialIcon.setLayoutParams(initialParams);

        TabLayout.Tab initialTab = tabLayout.getTabAt(0);
        initialTab.setCustomView(null);

        initialTab.setCustomView(initialTabView);

        ImageView menuButton = findViewById(R.id.header_icon);
        menuButton.setOnClickListener(new NavigationClickListener(this, 6));

        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 1));

        homeIcon = findViewById(R.id.tv_home);

        categoriesIcon = findViewById(R.id.tv_search);

        favouritesIcon = findViewById(R.id.tv_settings);

        quoteMakerIcon = findViewById(R.id.tvFavourites);

        closeIcon = findViewById(R.id.imageNext);

        textQuotesIcon = findViewById(R.id.tvCategories);

        shareAppIcon = findViewById(R.id.tvFeedback);

        rateIcon = findViewById(R.id.tvLike);

        moreAppsIcon = findViewById(R.id.tvMoreApp);

        privacyIcon = findViewById(R.id.tvPolicy);

        myQuotesIcon = findViewById(R.id.tv_camera);

        homeIcon.setOnClickListener(new ActionClickListener(this));

        categoriesIcon.setOnClickListener(new ActionClickListener(this));

        favouritesIcon.setOnClickListener(new ActionClickListener(this));

        quoteMakerIcon.setOnClickListener(new ActionClickListener(this));

        closeIcon.setOnClickListener(new ActionClickListener(this));

        textQuotesIcon.setOnClickListener(new ActionClickListener(this));

        shareAppIcon.setOnClickListener(new ActionClickListener(this));

        rateIcon.setOnClickListener(new ActionClickListener(this));

        moreAppsIcon.setOnClickListener(new ActionClickListener(this));

        privacyIcon.setOnClickListener(new ActionClickListener(this));

        myQuotesIcon.setOnClickListener(new ActionClickListener(this));

        nightModeSwitch = findViewById(R.id.switch_theme);

        // The shared preferences are created once, with the same "quotey_data" name and
        // MODE_PRIVATE that SplashActivity uses.
        if (PrefsHolder.preferences == null) {
            PrefsHolder.preferences = getApplicationContext().getSharedPreferences("quotey_data", MODE_PRIVATE);
        }

        // Only a stored MODE_NIGHT_YES checks the switch; a missing key falls back to
        // MODE_NIGHT_NO, and any other stored mode leaves it unchecked.
        if (PrefsHolder.preferences.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO) == AppCompatDelegate.MODE_NIGHT_YES) {
            nightModeSwitch.setChecked(true);
        } else {
            nightModeSwitch.setChecked(false);
        }

        // The listener is attached after setChecked, so setting the initial state does not trigger
        // it.
        nightModeSwitch.setOnCheckedChangeListener(new NightModeListener(this, 1));

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);

        AdManager.initialize(this);
        AdManager.loadInterstitial(this);
    }

// Lets the static exit helper run the default back behaviour
private void callSuperOnBackPressed() {
        super.onBackPressed();
        }
}
