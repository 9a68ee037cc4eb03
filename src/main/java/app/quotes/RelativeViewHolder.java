/*
 * Holds the RelativeLayout into which CategoryAdapter loads a native ad in its image grid.
 */
package app.quotes;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;

    public RelativeViewHolder(View view) {
        super(view);
    }
}
