/*
 * Inflates the list layout in onCreateView but loads nothing there. Each onResume starts LoadTask
 * mode 8 with this fragment, so the list is built on the first show and again on every return.
 * emptyView and recyclerView are kept in fields for that task.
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
import app.quotes.CategoryAdapter;
import model.QuoteItem;

/**
 * The favourite text quotes. It loads again each time it comes back, so hearts set elsewhere show.
 */
public final class FavouriteListFragment extends Fragment {
    public QuotesDatabase database;
    public Cursor cursor;
    public ArrayList<QuoteItem> favourites;
    public View emptyView;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        emptyView = view.findViewById(R.id.emptyLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume starts a new task, so a quick leave and return queues a second load on the
        // same fragment.
        new LoadTask(this, 8).execute();
    }
}
