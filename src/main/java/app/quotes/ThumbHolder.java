/*
 * Holds one activity-mode QuotesAdapter tile; its image, share button and card fields are set by
 * that adapter after inflation.
 */
package app.quotes;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public ImageView shareButton;
    public CardView card;

    public ThumbHolder(View view) {
        super(view);
    }
}
