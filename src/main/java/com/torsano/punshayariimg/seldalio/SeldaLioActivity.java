/*
 * Sets up three tabs over a ViewPager. The adapter receives the fragments in order, the pager
 * takes the adapter, and the tab strip then builds its tabs from the pager. Each tab fragment
 * starts its own load when its view is made.
 */
package com.torsano.punshayariimg.seldalio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsano.punshayariimg.R;

import app.textlists.CategoryListFragment;
import app.textlists.FavouriteListFragment;
import app.textlists.QuoteListFragment;
import ui.TabPagerAdapter;

/**
 * The text quotes: all quotes, their categories and the favourites, one tab each.
 */
public class SeldaLioActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_quotes);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        pagerAdapter.addFragment(new QuoteListFragment(), "Quotes");
        pagerAdapter.addFragment(new CategoryListFragment(), "Categories");
        pagerAdapter.addFragment(new FavouriteListFragment(), "Favourites");
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter the pager holds at that moment.
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
