/*
 * Holder for a feed ad row. The constructor only passes the view up, so the adapter assigns
 * adContainer afterwards.
 */
package app.quotes2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
    }

}
