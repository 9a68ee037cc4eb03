/*
 * Lists quote images from the asset quotes folder, with a native ad row placed before every six
 * images. Row positions and item indexes differ. getItemCount, getItemViewType and
 * onBindViewHolder share one rule: rows 0, 7, 14 and so on are ads, and every other row maps back
 * to an item index. Each image row gets a tap listener for viewing and a share listener that saves
 * the image.
 */
package app.quotes;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.bumptech.glide.Glide;
import com.torsano.punshayariimg.R;

import java.util.ArrayList;
import java.util.List;

public final class MixedAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final Context context;
    public final List items;
    /**
     * Screen width in pixels, read once at construction and used to size the square cards.
     */
    public final int width;

    public MixedAdapter(ArrayList arrayList, FragmentActivity activity, Context context) {
        this.items = arrayList;
        this.activity = activity;
        this.context = context;
        this.width = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public final int getItemCount() {
        // One ad row is added before each group of 6 items: 14 items give 17 rows and 6 items give
        // 7.
        return this.items.size() + (this.items.size() + 5) / 6;
    }

    // every seventh row is a native ad slot
    @Override
    public final int getItemViewType(int position) {
        // View type 2 marks an ad row and 1 marks an image row; binding and creation treat any
        // type other than 1 as an ad.
        return position % 7 == 0 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != 1) {
            // Ad setup and loading run again on every bind of an ad row, into that holder's
            // container.
            AdManager.initialize(this.activity);
            AdManager.loadNativeAd(this.activity, ((AdHolder) holder).adContainer);
            return;
        }

        PhotoHolder photoHolder = (PhotoHolder) holder;
        // Converts the row position to an item index by subtracting the ad rows up to it: row 8
        // becomes 8 - 2 = 6, and row 15 becomes 15 - 3 = 12.
        int adjustedPosition = position - position / 7 - 1;
        // Cards are square at 485/1080 of the screen width: a 1080 px screen gives 485 px, and a
        // 720 px screen gives 323 px after integer division.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((this.width * 485) / 1080, (this.width * 485) / 1080);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        photoHolder.card.setLayoutParams(params);
        Glide.with(this.context)
                .load(Uri.parse("file:///android_asset/quotes/" + ((String) this.items.get(adjustedPosition))))
                .into(photoHolder.image);
        // Both listeners receive the item index, not the row position, so they can index items
        // directly.
        photoHolder.image.setOnClickListener(new QuoteClickListener(this, adjustedPosition, 3));
        photoHolder.shareButton.setOnClickListener(new ItemClickListener(this, photoHolder, adjustedPosition, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_mixed, parent, false);
            AdHolder adHolder = new AdHolder(view);
            adHolder.adContainer = view.findViewById(R.id.ad_container);
            return adHolder;
        }
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mixed_photo, parent, false);
        PhotoHolder photoHolder = new PhotoHolder(view2);
        photoHolder.image = view2.findViewById(R.id.thumb);
        photoHolder.shareButton = view2.findViewById(R.id.overlay);
        photoHolder.card = view2.findViewById(R.id.card);
        return photoHolder;
    }
}
