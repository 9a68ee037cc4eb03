package app.imagequotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsano.punshayariimg.R;

import java.io.File;
import java.util.ArrayList;

import app.background.LoadTask;
import app.quotes.QuotesAdapter;

/**
 * The Favourite tab: the pictures saved as favourites. It loads again each time it comes back,
 * so pictures added or removed in the preview show.
 */
public final class FileListFragment extends Fragment {
    public ArrayList filePaths;
    public File[] files;
    public View emptyView;
    public QuotesAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        emptyView = view.findViewById(R.id.emptyLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        // No load here. onResume starts it, which also covers the first showing.
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // LoadTask type 4 fills the lists. emptyView and recyclerView are set by then, since
        // onCreateView runs before onResume.
        new LoadTask(this, 4).execute();
    }
}
