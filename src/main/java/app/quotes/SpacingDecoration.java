package app.quotes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView) {
        // Insets each item by 1 pixel on the left, right and bottom, and leaves the top unchanged.
        rect.bottom = 1;
        rect.right = 1;
        rect.left = 1;
        recyclerView.getChildAdapterPosition(view);
        t0_2 holder = ((RecyclerView.LayoutParams) view.getLayoutParams()).e;
    }
}
