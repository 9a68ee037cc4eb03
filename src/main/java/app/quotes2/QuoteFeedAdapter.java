/*
 * Feeds a RecyclerView with quote cards mixed with native ad rows, putting an ad at every row
 * whose position is a multiple of 7. getItemCount and getItemViewType set that layout,
 * onCreateViewHolder inflates a card or ad view for the type, and onBindViewHolder maps each card
 * row back to its index in items. Card taps go to FavoriteClickListener, which reads items and
 * store from this adapter and calls notifyDataSetChanged after a favorite change.
 */
package app.quotes2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.database.QuotesDatabase;
import com.torsano.punshayariimg.R;
import model.QuoteItem;

public final class QuoteFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Opened in the constructor; FavoriteClickListener writes favorites through it.
     */
    public final QuotesDatabase store;
    public final List<QuoteItem> items;
    /**
     * Next index into colors. It advances once per card bind and wraps to 0, so a card's color
     * follows the order of binds, not its position.
     */
    public int colorIndex = 0;
    public final Activity activity;
    public final int[] colors;

    public QuoteFeedAdapter(ArrayList<QuoteItem> items, FragmentActivity activity) {
        this.items = items;
        this.activity = activity;
        this.store = new QuotesDatabase(activity);
        this.store.openDatabase();
        this.colors = activity.getResources().getIntArray(R.array.recycler_card_background);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if(holder instanceof QuoteCardHolder) {
            QuoteCardHolder h = (QuoteCardHolder) holder;
            // every seventh row is an ad, so map the row to its quote index
            int position = pos - (pos/7) - 1;
            h.text.setText(items.get(position).text);
            if (items.get(position).favorite.equals("no")) {
                h.icon.setImageResource(R.drawable.ic_favorite_border_white_24px);
            } else {
                h.icon.setImageResource(R.drawable.ic_favorite_white_24px);
                }

                h.icon.setOnClickListener(new FavoriteClickListener(this, position, 0));
                h.firstLayout.setOnClickListener(new FavoriteClickListener(this, position, 1));
                h.secondLayout.setOnClickListener(new FavoriteClickListener(this, position, 2));
                h.thirdLayout.setOnClickListener(new FavoriteClickListener(this, position, 3));

                int colorCode = colors[colorIndex++];
                if (colorIndex == colors.length) {
                    colorIndex = 0;
                }
                h.card.setCardBackgroundColor(colorCode);

        } else {
            AdViewHolder h = (AdViewHolder) holder;
            // Every bind of an ad row calls initialize and then loadNativeAd with that row's
            // container, including binds of recycled rows.
            AdManager.initialize(activity);
            AdManager.loadNativeAd(activity, h.adContainer);

        }
    }

    @Override
    public final int getItemCount() {
        // One ad row is added before each 6 items. With 14 items there are 14 + 3 = 17 rows.
        return (items.size() + (items.size() + 5) / 6);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 2 marks ad rows and type 1 marks quote cards, so row 0 is always an ad.
        return (position % 7 == 0) ? 2 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the ad layout.
        if (viewType==1){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quotecard, parent, false);
            QuoteCardHolder vh = new QuoteCardHolder(v);
            vh.text = v.findViewById(R.id.quoteCardText);
            vh.icon = v.findViewById(R.id.quoteCardIcon);
            vh.firstLayout = v.findViewById(R.id.quoteCardLayoutOne);
            vh.secondLayout = v.findViewById(R.id.quoteCardLayoutTwo);
            vh.thirdLayout = v.findViewById(R.id.quoteCardLayoutThree);
            vh.card = v.findViewById(R.id.quoteCardView);
            return vh;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feedads, parent, false);
            AdViewHolder vh = new AdViewHolder(v);
            vh.adContainer = v.findViewById(R.id.shadow_frame_ads);
            return vh;
        }

    }

}
