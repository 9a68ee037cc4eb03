/*
 * Shows a list of quote images in a ViewPager, starting at a chosen page, with share, delete,
 * favourite, download, copy and back buttons. Intent extras drive the screen: "quotes" is the
 * list, "position" the first page, "prefix" goes to the adapter and chooses delete versus
 * favourite, and "my_quotes" chooses the favourite icon. Page changes go to PagerPageListener. The
 * back key follows the shared AdManager.showCount rule and slides out to the right when it leaves.
 */
package com.torsano.punshayariimg;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AssetUtils;
import effects.PageEffect;
import app.quotes.ImagePagerAdapter;
import ui.PagerPageListener;
import app.ui.widgets.ActionClickListener;

import java.util.ArrayList;

public class PagerPreviewActivity extends AppCompatActivity {
public ImageView deleteButton, favouriteButton, shareButton, downloadButton,
        copyButton, backButton;
public String prefix, myQuotes;
public ArrayList quotes;
public ViewPager viewPager;
public int position;

/**
 * One instance, built with the activity and index 6, is set on all six buttons.
 */
public final ActionClickListener clickListener = new ActionClickListener(this, 6);

@Override
public final void onBackPressed() {

        AdManager.showCount++;

        if (AdManager.showCount == 6) {

        AdManager.showInterstitial(this, null);

        } else {
        super.onBackPressed();

        // The slide animation is set right after super.onBackPressed finishes the activity,
        // replacing the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        }

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pager_image);

        int screenWidth = AssetUtils.getScreenWidth(this);
        int screenHeight = AssetUtils.getScreenHeight();

        if (screenWidth > screenHeight) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        backButton = findViewById(R.id.back_icon);

        viewPager = findViewById(R.id.vpMainActivity);

        shareButton = findViewById(R.id.share_icon);

        deleteButton = findViewById(R.id.delete);

        favouriteButton = findViewById(R.id.favBtnTwo);

        downloadButton = findViewById(R.id.download_icon);

        copyButton = findViewById(R.id.copy_icon);


        quotes = getIntent().getStringArrayListExtra("quotes");
        // A missing "position" starts at page 0.
        position = getIntent().getIntExtra("position", 0);
        prefix = getIntent().getStringExtra("prefix");
        myQuotes = getIntent().getStringExtra("my_quotes");

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, quotes, prefix);
        viewPager.setAdapter(adapter);
        // The page is set after the adapter, because ViewPager ignores setCurrentItem while it has
        // no adapter.
        viewPager.setCurrentItem(position);

        viewPager.setPageTransformer(false, new PageEffect(10));

        viewPager.addOnPageChangeListener(new PagerPageListener(this, 0));

        deleteButton.setOnClickListener(clickListener);

        shareButton.setOnClickListener(clickListener);

        backButton.setOnClickListener(clickListener);

        downloadButton.setOnClickListener(clickListener);

        favouriteButton.setOnClickListener(clickListener);

        copyButton.setOnClickListener(clickListener);

        // Both "my_quotes" and "prefix" must be present, since equals is called on them directly.
        // Only the exact string "yes" shows the active favourite icon.
        if (myQuotes.equals("yes")) {
        favouriteButton.setImageResource(R.drawable.favorite_active);
        } else {
        favouriteButton.setImageResource(R.drawable.favorite_inactive);
        }

        // An empty prefix shows favourite and hides delete; any other prefix, e.g. "abc", shows
        // delete and hides favourite.
        if (prefix.equals("")) {
        deleteButton.setVisibility(View.GONE);
        favouriteButton.setVisibility(View.VISIBLE);
        } else {
        deleteButton.setVisibility(View.VISIBLE);
        favouriteButton.setVisibility(View.GONE);
        }

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);

        AdManager.initialize(this);
        AdManager.loadAdaptiveBanner(this, bannerLayout);

        AdManager.loadInterstitial(this);

        }

@Override
public final boolean onSupportNavigateUp() {
        // Up navigation runs the same back path, so it also counts toward the interstitial.
        onBackPressed();
        return true;
        }

@Override
public final void onPause() {
        // Both lifecycle overrides only call super; being final, subclasses cannot override them.
        super.onPause();
        }

@Override
public final void onResume() {
        super.onResume();
        }
}
