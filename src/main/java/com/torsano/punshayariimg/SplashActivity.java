/*
 * Start-up screen that creates the shared "quotey_data" preferences if no other screen has
 * already, and applies the stored night mode through ThemeHelper. It sets the window flags, loads
 * the logo and loader images with Glide and posts four timed SplashRunnable steps that receive
 * this activity. The back key is ignored while it is on screen.
 */
package com.torsano.punshayariimg;

import prefs.PrefsHolder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AssetUtils;
import ui.SplashRunnable;
import widgets.ThemeHelper;

import com.bumptech.glide.Glide;

public class SplashActivity extends AppCompatActivity {

        public static final int NONE = 0;

        public ImageView logoImage,backgroundImage;

        public LinearLayout loadingLayout;

/**
 * The empty body means back does nothing here, so the splash cannot be left early.
 */
@Override
public final void onBackPressed() {

        }

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        if (PrefsHolder.preferences == null) {
                PrefsHolder.preferences = getApplicationContext().getSharedPreferences("quotey_data", MODE_PRIVATE);
                }

        // A missing key falls back to MODE_NIGHT_NO.
        int nightMode = PrefsHolder.preferences.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);

        ThemeHelper.applyNightMode(nightMode);

        int screenWidth = AssetUtils.getScreenWidth(this);
        int screenHeight = AssetUtils.getScreenHeight();

        // Wide screens get FLAG_LAYOUT_NO_LIMITS; others get FLAG_FULLSCREEN.
        if (screenWidth > screenHeight)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                else
               getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        logoImage = findViewById(R.id.appIcon);

        Glide.with(this).load(R.drawable.assets_icon).into(logoImage);

        backgroundImage = findViewById(R.id.progressView);

        Glide.with(this).load(R.drawable.assets_loader).into(backgroundImage);

        loadingLayout = findViewById(R.id.loaderLayout);

        // Each delay counts from now rather than from the previous step, so the steps run by time,
        // not by posting order: index 1 at 1 s, 0 at 2 s, 2 at 3 s, 3 at 4 s, all on this thread's
        // looper.
        new Handler().postDelayed(new SplashRunnable(this, 0), 2000);

        new Handler().postDelayed(new SplashRunnable(this, 1), 1000);

        new Handler().postDelayed(new SplashRunnable(this, 2), 3000);

        new Handler().postDelayed(new SplashRunnable(this, 3), 4000);

        }
       }
