/*
 * Inflates the shared list layout and hands this fragment to LoadTask mode 7. The database,
 * cursor, categories, heights and adapter fields are public so that task can set them and fill
 * recyclerView.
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
import java.util.Random;

import app.background.LoadTask;
import app.database.QuotesDatabase;
import app.quotes.CategoryAdapter;
import model.CategoryItem;

/**
 * The text quote categories with their counts.
 */
public final class CategoryListFragment extends Fragment {
    public QuotesDatabase database;
    public Cursor cursor;
    public ArrayList<CategoryItem> categories;
    public int[] itemHeights;
    public final Random random = new Random();
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Loaded once per view creation, unlike the favourites tab, which loads again on every
        // resume.
        new LoadTask(this, 7).execute();
        return view;
    }
}
