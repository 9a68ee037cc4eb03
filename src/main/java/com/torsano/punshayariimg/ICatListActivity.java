/*
 * Lists the entries of one folder, whose name arrives in the "folder" extra and also becomes the
 * header text. LoadTask is started in mode 1 with this activity to fill the list, while a banner
 * and an interstitial are loaded through AdManager. The back icon uses NavigationClickListener
 * with index 5, and the back key shows the interstitial only on the press that brings the shared
 * AdManager.showCount to exactly 6.
 */
package com.torsano.punshayariimg;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.background.LoadTask;
import app.quotes.CategoryAdapter;

import com.applovin.mediation.nativeAds.NavigationClickListener;

import java.util.ArrayList;

public class ICatListActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public RelativeLayout progressView;
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public String folder;
    public ArrayList itemList;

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

        setContentView(R.layout.activity_qlist);

        // The launching intent must carry extras, since getExtras() is dereferenced directly; a
        // missing "folder" key gives null here and an empty header.
        folder = getIntent().getExtras().getString("folder");

        recyclerView = findViewById(R.id.recycler_view);
        progressView = findViewById(R.id.contentLayout);

        TextView header = findViewById(R.id.quotesTypeText);
        header.setText(folder);

        ImageView backButton = findViewById(R.id.back_icon);
        backButton.setOnClickListener(new NavigationClickListener(this, 5));

        // recyclerView and progressView are assigned above, so they are already set when the task
        // starts.
        new LoadTask(this, 1).execute();

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);

        AdManager.initialize(this);
        AdManager.addBanner(this, bannerLayout);

        AdManager.loadInterstitial(this);

    }
}
