/*
 * Inflates the home layout with its progress view and starts LoadTask mode 9 as soon as the view
 * exists. The database, cursor, quotes and adapter fields are left public for that task to fill
 * and bind into recyclerView.
 */
package app.textlists;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsano.punshayariimg.R;

import java.util.ArrayList;

import app.background.LoadTask;
import app.database.QuotesDatabase;
import app.quotes2.QuoteFeedAdapter;
import model.QuoteItem;

/**
 * All text quotes, shuffled; its load creates the database on first use.
 */
public final class QuoteListFragment extends Fragment {
    public View progressView;
    public RecyclerView recyclerView;
    public QuoteFeedAdapter adapter;
    public QuotesDatabase database;
    public Cursor cursor;
    public ArrayList<QuoteItem> quotes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        progressView = view.findViewById(R.id.progressView);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Starting here rather than in onResume loads the quotes once per view, while the
        // favourites tab reloads on every resume.
        new LoadTask(this, 9).execute();
        return view;
    }
}
