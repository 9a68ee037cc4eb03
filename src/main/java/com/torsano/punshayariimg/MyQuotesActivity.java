/*
 * Lists the user's saved quotes: LoadTask is run in mode 2 with this activity from onCreate, and
 * again when a screen started with request code 10 returns result code 10. The back icon uses
 * NavigationClickListener with index 8. The back key shows the interstitial only on the press that
 * brings the shared AdManager.showCount to exactly 6.
 */
package com.torsano.punshayariimg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.background.LoadTask;
import app.quotes.QuotesAdapter;

import com.applovin.mediation.nativeAds.NavigationClickListener;

import java.io.File;
import java.util.ArrayList;

public class MyQuotesActivity extends AppCompatActivity {
public static final int NONE = 0;
        public RecyclerView recyclerView;
        public QuotesAdapter adapter;
        public ArrayList filePaths;
        public File[] files;
        public LinearLayout emptyView;

@Override
public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Both request and result code must be 10; any other pair leaves the list as it is.
        if (requestCode == 10) {
        if (resultCode == 10) {
        // adapter is not assigned in this class, so it has to be set before this result arrives or
        // this call fails on null.
        adapter.notifyDataSetChanged();
        new LoadTask(this, 2).execute();
        }
        }
        }

@Override
public final void onBackPressed() {

        AdManager.showCount++;

        if (AdManager.showCount == 6) {

        AdManager.showInterstitial(this, null);

        } else {
        super.onBackPressed();

        }
        }

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_quotes);

        emptyView = findViewById(R.id.emptyLayout);
        recyclerView = findViewById(R.id.recycler_view);

        ImageView backButton = findViewById(R.id.back_icon);
        backButton.setOnClickListener(new NavigationClickListener(this, 8));

        new LoadTask(this, 2).execute();

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);

        AdManager.initialize(this);
        AdManager.addBanner(this, bannerLayout);

        AdManager.loadInterstitial(this);
        }
}
