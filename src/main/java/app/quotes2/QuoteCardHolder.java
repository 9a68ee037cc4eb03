/*
 * Holder for a feed quote card. QuoteFeedAdapter fills all six fields from layout_quotecard and
 * attaches tap listeners to the icon and the three layouts.
 */
package app.quotes2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class QuoteCardHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView text;
    public CardView card;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;

    public QuoteCardHolder(View itemView) {
        super(itemView);
    }

}
