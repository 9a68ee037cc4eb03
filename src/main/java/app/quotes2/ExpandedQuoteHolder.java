/*
 * Holds an icon, text, a card and three linear layouts for a quote row. The constructor only
 * passes the view up, so each field stays null until a caller assigns it.
 */
package app.quotes2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ExpandedQuoteHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView text;
    public CardView card;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;

    public ExpandedQuoteHolder(View itemView) {
        super(itemView);
    }

}
