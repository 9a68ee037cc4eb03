/*
 * Inflates the home layout and at once hands this fragment to LoadTask mode 5. The views and lists
 * stay in public fields for later steps. DelayedBindRunnable's home step reads them to hide
 * progressView, show contentView and bind assetPaths into recyclerView.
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

import app.background.LoadTask;

/**
 * The Home tab: every bundled picture, shuffled, with ad rows.
 */
public final class AssetListFragment extends Fragment {
    public ArrayList assetPaths;
    public ArrayList<String> trendingFiles;
    public View progressView;
    public View contentView;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        progressView = view.findViewById(R.id.progressView);
        contentView = view.findViewById(R.id.contentLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Started on every view creation, so the list is loaded again whenever the view is
        // rebuilt.
        new LoadTask(this, 5).execute();
        return view;
    }
}
