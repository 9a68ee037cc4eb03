/*
 * Tests for the text quotes screen, opened through the drawer, across its three tabs: page 0 is
 * the quote feed with ad rows, page 1 the categories and page 2 the favourites. column reads the
 * app's quotes.db directly. That lets the tests compare what the lists show with the stored rows,
 * and check that heart taps write yes or no to the favourite column. page selects a tab and waits
 * for that page's list to get an adapter. row scrolls to a position and waits for its holder,
 * because RecyclerView only creates holders for positions it has laid out.
 */
package com.torsano.punshayariimg.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsano.punshayariimg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.quotes2.ExpandedQuoteHolder;
import app.quotes2.QuoteCardHolder;
import app.quotes2.QuoteFeedAdapter;
import app.quotes2.QuoteHolder;
import testutil.Screens;
import testutil.Wait;
import ui.TabPagerAdapter;

/**
 * The text quotes, opened from the main screen's drawer as a user opens them, on the
 * bundled database: 12 quotes in three categories (Love 4, Sad 3, Life 5), two of them favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class TextQuotesTest {
    private SeldaLioActivity activity;

    @Before
    public void openFromDrawer() {
        // The drawer item with id tvCategories opens this screen.
        activity = Screens.openFromDrawer(R.id.tvCategories, SeldaLioActivity.class);
    }

    @Test
    public void quotesPageListsEveryBundledQuoteWithAdRowsAtZeroAndSeven() throws Exception {
        RecyclerView list = page(0);
        List<String> shown = new ArrayList<>();
        List<Integer> adRows = new ArrayList<>();
        // Every adapter position is visited, ads included; any holder that is not a quote card
        // counts as an ad row.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder row = row(list, position);
            if (row instanceof QuoteCardHolder) {
                shown.add(((QuoteCardHolder) row).text.getText().toString());
            } else {
                adRows.add(position);
            }
        }
        // With 12 quotes and ads at 0 and 7, the feed has 14 rows: quotes at positions 1 to 6 and
        // 8 to 13.
        assertEquals(Arrays.asList(0, 7), adRows);
        assertEquals(12, shown.size());
        // Compared as sets, so the order shown need not match the database order.
        assertEquals(new HashSet<>(column("SELECT quotes FROM quotes_table")), new HashSet<>(shown));
    }

    @Test
    public void heartStoresYesAndTheFavouritesPageThenListsThatQuote() throws Exception {
        RecyclerView list = page(0);
        // Only two quotes are favourites, so one of the first three rows is not.
        int position = 1;
        while (!((QuoteFeedAdapter) list.getAdapter()).items.get(position - 1).favorite.equals("no")) {
            position++;
        }
        QuoteCardHolder card = (QuoteCardHolder) row(list, position);
        String quote = card.text.getText().toString();
        card.icon.performClick();
        assertEquals(Collections.singletonList("yes"), column("SELECT favourite FROM quotes_table WHERE quotes=?", quote));
        // The two bundled favourites plus the one just marked make three rows on the favourites
        // page.
        RecyclerView favourites = page(2);
        List<String> listed = new ArrayList<>();
        for (int row = 0; row < favourites.getAdapter().getItemCount(); row++) {
            // The favourites page has no ad rows, so every position holds an expanded holder.
            listed.add(((ExpandedQuoteHolder) row(favourites, row)).text.getText().toString());
        }
        assertEquals(3, listed.size());
        assertTrue(listed.contains(quote));
    }

    @Test
    public void categoryCardShowsItsCountAndOpensOnlyThatCategorysQuotes() throws Exception {
        QuoteHolder card = (QuoteHolder) row(page(1), 0);
        List<String> quotes = column("SELECT quotes FROM quotes_table WHERE category=?", card.textPrimary.getText().toString());
        // The secondary text is the count followed by " Quotes", such as "4 Quotes" for a category
        // with 4 rows.
        assertEquals(quotes.size() + " Quotes", card.textSecondary.getText().toString());
        card.icon.performClick();
        // The category screen is built from the intent the card tap started.
        TCatListActivity category = Robolectric.buildActivity(TCatListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The category list is filled after a delay, so the test waits for its adapter before
        // counting.
        Wait.until(() -> category.recyclerView.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        // Row 0 is an ad row.
        for (int position = 1; position < category.adapter.getItemCount(); position++) {
            shown.add(((QuoteCardHolder) row(category.recyclerView, position)).text.getText().toString());
        }
        assertEquals(quotes.size(), shown.size());
        assertEquals(new HashSet<>(quotes), new HashSet<>(shown));
    }

    @Test
    public void favouritesPageHeartSetsNoAndRemovesTheRowThenTheEmptyViewShows() throws Exception {
        RecyclerView list = page(2);
        // Two favourites are removed in turn from row 0, and the count drops from 2 to 1 and then
        // to 0 as each row goes.
        for (int left = 1; left >= 0; left--) {
            ExpandedQuoteHolder card = (ExpandedQuoteHolder) row(list, 0);
            String quote = card.text.getText().toString();
            card.icon.performClick();
            assertEquals(Collections.singletonList("no"), column("SELECT favourite FROM quotes_table WHERE quotes=?", quote));
            assertEquals(left, list.getAdapter().getItemCount());
        }
        // Back on the page later, it loads again and finds no favourites.
        page(0);
        // Leaving page 2 and coming back reloads it; with no favourites left, the empty view
        // beside the list is shown.
        list = page(2);
        assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void favouritesPageShowsMoreQuotesThanItHasColours() throws Exception {
        // Marks every quote as a favourite and adds five more, so the favourites list has 17 rows.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(activity.getDatabasePath("quotes.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            database.execSQL("UPDATE quotes_table SET favourite='yes'");
            for (int i = 0; i < 5; i++) {
                database.execSQL("INSERT INTO quotes_table (quotes, category, favourite) VALUES (?, 'Love', 'yes')", new Object[]{"Quote " + i});
            }
        }
        int[] colors = activity.getResources().getIntArray(R.array.androidcolors);
        // The row at colors.length is the first past the end of the colour array and is expected
        // to reuse colour 0.
        ExpandedQuoteHolder card = (ExpandedQuoteHolder) row(page(2), colors.length);
        assertEquals(colors[0], card.card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void shareCopyAndWhatsAppOnQuoteAndFavouriteCards() throws Exception {
        // Row 1 is the first quote card, since row 0 is an ad.
        QuoteCardHolder quoteCard = (QuoteCardHolder) row(page(0), 1);
        checkActions(quoteCard.text, quoteCard.firstLayout, quoteCard.secondLayout, quoteCard.thirdLayout);
        ExpandedQuoteHolder favouriteCard = (ExpandedQuoteHolder) row(page(2), 0);
        checkActions(favouriteCard.text, favouriteCard.firstLayout, favouriteCard.secondLayout, favouriteCard.thirdLayout);
    }

    /**
     * Checks the three actions of one card: share sends the quote as text/plain, copy puts it on
     * the clipboard, and the WhatsApp action sends it to the com.whatsapp package.
     */
    private void checkActions(TextView text, View share, View copy, View whatsApp) {
        String quote = text.getText().toString();
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(quote, sent.getStringExtra(Intent.EXTRA_TEXT));
        copy.performClick();
        assertEquals(quote, ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        whatsApp.performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(quote, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Nothing here handles the intent, as when WhatsApp is not installed.
        shadowOf(activity.getApplication()).checkActivities(true);
        whatsApp.performClick();
        // Turned off again so later steps can start intents without registered handlers.
        shadowOf(activity.getApplication()).checkActivities(false);
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the tab as a user does and waits for that page's list.
     */
    private RecyclerView page(int index) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(index).select();
        // The list is read through the fragment that getItem returns for the index, so this
        // depends on that being the instance the pager shows.
        Fragment fragment = ((TabPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter()).getItem(index);
        Wait.until(() -> fragment.getView() != null && ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter() != null);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes off-screen positions get a holder once the looper runs the layout.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Opens the database read-only on each call and closes it afterwards, so it sees whatever the
     * app has written by then; it returns the first column of every row, binding args to the ?
     * placeholders in order.
     */
    private List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(activity.getDatabasePath("quotes.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
