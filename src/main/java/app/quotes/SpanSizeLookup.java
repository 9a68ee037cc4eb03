/*
 * Sizes grid cells for two adapters in a two-column grid; the constructor's viewType picks the
 * adapter, with 0 meaning CategoryAdapter and any other value meaning MixedAdapter.
 */
package app.quotes;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int viewType;
    public final RecyclerView.Adapter adapter;

    public SpanSizeLookup(RecyclerView.Adapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    // Items of view type 1 take one column, every other row spans both columns.
    @Override
    public final int getSpanSize(int position) {
        int viewType = this.viewType;
        // With CategoryAdapter in mode 0, positions 0, 7 and 14 span 2 and the rest span 1; in its
        // other modes every position returns type 0 and spans 2.
        int fullSpan = 2;
        RecyclerView.Adapter adapter = this.adapter;
        switch (viewType) {
            case 0:
                return ((CategoryAdapter) adapter).getItemViewType(position) == 1 ? 1 : fullSpan;
            default:
                return ((MixedAdapter) adapter).getItemViewType(position) == 1 ? 1 : fullSpan;
        }
    }
}
