/*
 * Inflates the shared list layout and starts LoadTask mode 3 straight away, passing this fragment.
 * The folders, counts, heights, random and recyclerView fields are public so that task can fill
 * and read them.
 */
package app.imagequotes;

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

/**
 * The Categories tab: the picture folders with their counts.
 */
public final class GalleryFragment extends Fragment {
    public ArrayList<String> folders;
    public ArrayList folderCounts;
    public int[] itemHeights;
    public final Random random = new Random();
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Runs when the view is created rather than on resume, so returning to the tab keeps the
        // earlier list until the view is rebuilt.
        new LoadTask(this, 3).execute();
        return view;
    }
}
