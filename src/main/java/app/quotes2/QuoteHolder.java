/*
 * Holds two text views, an icon and a card for a quote row. The constructor sets none of them, so
 * each stays null until assigned.
 */
package app.quotes2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class QuoteHolder extends RecyclerView.ViewHolder {

    public TextView textPrimary;
    public TextView textSecondary;
    public ImageView icon;
    public CardView card;

    public QuoteHolder(View itemView) {
        super(itemView);
    }

}
