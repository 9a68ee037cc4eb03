/*
 * Holds the image and card views of one mode-0 grid cell; CategoryAdapter fills both fields right
 * after creating it.
 */
package app.quotes;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public CardView card;

    public ImageCardViewHolder(View view) {
        super(view);
    }
}
