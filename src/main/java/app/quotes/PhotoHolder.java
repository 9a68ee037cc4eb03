/*
 * Holds one MixedAdapter image row; its image, share overlay and card fields are set by that
 * adapter after inflating the row.
 */
package app.quotes;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public ImageView shareButton;
    public CardView card;

    public PhotoHolder(View view) {
        super(view);
    }
}
