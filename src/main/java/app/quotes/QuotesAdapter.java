/*
 * Shows quote images whose string entries go straight to Glide, in one of two modes fixed by the
 * constructor used. Mode 0 is hosted by FileListFragment and binds CardHolder rows. Mode 1 is
 * hosted by MyQuotesActivity and binds ThumbHolder rows. Both modes inflate the same layout, and
 * the holder class and listener codes tell the click listeners how to reach the host.
 */
package app.quotes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsano.punshayariimg.MyQuotesActivity;
import com.torsano.punshayariimg.R;

import app.imagequotes.FileListFragment;

import java.util.ArrayList;
import java.util.List;

public final class QuotesAdapter extends RecyclerView.Adapter {

    public QuotesAdapter(ArrayList arrayList, FileListFragment fileListFragment) {
        this.mode = 0;
        this.quotes = arrayList;
        this.host = fileListFragment;
        // requireContext means the fragment must already be attached when this adapter is built.
        this.width = fileListFragment.requireContext().getResources().getDisplayMetrics().widthPixels;
    }

    public QuotesAdapter(ArrayList list, MyQuotesActivity activity) {
        this.mode = 1;
        this.quotes = list;
        this.host = activity;
        this.width = activity.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Both modes show one row per entry, with no extra rows.
                return this.quotes.size();
            default:
                return this.quotes.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                CardHolder cardHolder = (CardHolder) holder;
                // Same square sizing as MixedAdapter: 485/1080 of the screen width, so a 1080 px
                // screen gives 485 px, centred in the parent.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((this.width * 485) / 1080, (this.width * 485) / 1080);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                cardHolder.card.setLayoutParams(params);
                Glide.with(((Fragment) this.host).getActivity())
                        .load((String) this.quotes.get(position))
                        .into(cardHolder.image);
                // Mode 0 sends click code 2 and share type 0; the casts in ItemClickListener rely
                // on this pairing of type and holder.
                cardHolder.image.setOnClickListener(new QuoteClickListener(this, position, 2));
                cardHolder.shareButton.setOnClickListener(new ItemClickListener(this, cardHolder, position, 0));
                break;
            default:
                ThumbHolder thumbHolder = (ThumbHolder) holder;
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((this.width * 485) / 1080, (this.width * 485) / 1080);
                params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                thumbHolder.card.setLayoutParams(params2);
                // Mode 1 binds Glide to the application context instead of an activity.
                Glide.with(((Activity) this.host).getApplicationContext())
                        .load((String) this.quotes.get(position))
                        .into(thumbHolder.image);
                // Mode 1 sends click code 4 and share type 2, which ItemClickListener handles in
                // its default branch.
                thumbHolder.image.setOnClickListener(new QuoteClickListener(this, position, 4));
                thumbHolder.shareButton.setOnClickListener(new ItemClickListener(this, thumbHolder, position, 2));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumb, parent, false);
                CardHolder cardHolder = new CardHolder(view);
                cardHolder.image = view.findViewById(R.id.thumb);
                cardHolder.shareButton = view.findViewById(R.id.share);
                cardHolder.card = view.findViewById(R.id.card);
                return cardHolder;
            default:
                // Same layout and view ids as mode 0; only the holder class differs.
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumb, parent, false);
                ThumbHolder thumbHolder = new ThumbHolder(view2);
                thumbHolder.image = view2.findViewById(R.id.thumb);
                thumbHolder.shareButton = view2.findViewById(R.id.share);
                thumbHolder.card = view2.findViewById(R.id.card);
                return thumbHolder;
        }
    }

    // 0: hosted by a fragment, 1: hosted by an activity
    public final int mode;
    /**
     * Entries are cast to String on bind, so the list must hold only strings.
     */
    public final List quotes;
    /**
     * Cast to Fragment or Activity at each use, so its real class must match mode.
     */
    public final Object host;
    public final int width;

}
