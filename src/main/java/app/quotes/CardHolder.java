/*
 * Holds one fragment-mode quote tile; its image, share button and card fields start null and are
 * set by QuotesAdapter after inflation.
 */
package app.quotes;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public ImageView shareButton;
    public CardView card;

    public CardHolder(View view) {
        super(view);
    }
}
