/*
 * Gives every item a one-pixel offset on its left, right and bottom edges, and leaves the top
 * offset unset.
 */
package app.quotes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.bottom = 1;
        rect.right = 1;
        rect.left = 1;
        recyclerView.getChildAdapterPosition(view);
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
    }
}
