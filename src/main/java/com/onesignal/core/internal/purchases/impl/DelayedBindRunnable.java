/*
 * Finishes a LoadTask's work on the views. Any mode other than 3 defers to the task's setupViews.
 * Mode 3 takes the task's target as the home fragment, swaps the progress view for the content and
 * binds a two-column grid of its pictures.
 */
package com.onesignal.core.internal.purchases.impl;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.background.LoadTask;
import app.imagequotes.AssetListFragment;
import app.quotes.MixedAdapter;
import app.quotes.SpanSizeLookup;

/**
 * The delayed step that LoadTask posts once its data is loaded: mode 3 binds the home list of
 * pictures, the other modes run the task's setupViews.
 */
public final class DelayedBindRunnable implements Runnable {
    public final LoadTask task;
    public final int mode;

    public DelayedBindRunnable(LoadTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode != 3) {
            task.setupViews();
            return;
        }
        // Mode 3 requires a task whose target is an AssetListFragment; any other target makes this
        // cast throw ClassCastException.
        AssetListFragment fragment = (AssetListFragment) task.target;
        fragment.progressView.setVisibility(View.GONE);
        fragment.contentView.setVisibility(View.VISIBLE);
        MixedAdapter adapter = new MixedAdapter(fragment.assetPaths, fragment.getActivity(), fragment.getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
        // SpanSizeLookup asks the adapter how many of the two columns each position spans.
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(adapter, 1));
        fragment.recyclerView.setLayoutManager(layoutManager);
        fragment.recyclerView.setAdapter(adapter);
    }
}
