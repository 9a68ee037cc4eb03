/*
 * Serves three RecyclerView lists from one adapter, with mode fixed by the constructor. Mode 0 is
 * a grid of quote images from an asset folder, with a native ad before every six images. Mode 1 is
 * a category list with per-row heights and cycling card colors, and mode 2 is a list of quote
 * texts with favourite and action buttons. Because extra, colors and colorIndex hold different
 * things in each mode, every branch casts them to that mode's type. Clicks go to
 * QuoteClickListener or QuoteActionListener with the item index and an action code.
 */
package app.quotes;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.database.QuotesDatabase;
import app.quotes2.ExpandedQuoteHolder;
import holders.QuoteActionListener;
import app.quotes2.QuoteHolder;
import model.CategoryItem;
import model.QuoteItem;

import com.bumptech.glide.Glide;
import com.torsano.punshayariimg.ICatListActivity;
import com.torsano.punshayariimg.R;

import java.util.ArrayList;
import java.util.List;

import strings.UrlBuilder;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds 0, 1 or 2 depending on the constructor used; it selects the branch in every adapter
     * method.
     */
    public final int mode;
    public final List items;
    public final Context context;
    /**
     * The asset folder name in mode 0, the array of row heights in mode 1, and the opened
     * QuotesDatabase in mode 2.
     */
    public final Object extra;
    // holds the screen width in modes 0 and 2, the next color position in mode 1
    public int colorIndex;
    /**
     * The calling activity in mode 0, and the androidcolors integer array in modes 1 and 2.
     */
    public final Object colors;

    /**
     * Mode 2 constructor; it opens the database right away.
     */
    public CategoryAdapter(FragmentActivity context, ArrayList items) {
        this.mode = 2;
        this.items = items;
        this.context = context;
        Object database = new QuotesDatabase(context);
        this.extra = database;
        ((QuotesDatabase) database).openDatabase();
        this.colorIndex = context.getResources().getDisplayMetrics().widthPixels;
        this.colors = context.getResources().getIntArray(R.array.androidcolors);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                int size = this.items.size();
                // Adds one slot before each 6 items; 20 items give 24 positions.
                return (this.items.size() + 5) / 6 + size;
            }
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    // In mode 0 every seventh position is an ad slot.
    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                return position % 7 == 0 ? 2 : 1;
            // Modes 1 and 2 always report type 0, which onCreateViewHolder ignores because it
            // switches on mode.
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                if (viewHolder.getItemViewType() == 1) {
                    ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) viewHolder;
                    // Subtracts the ad slots up to this position; position 9 becomes index 7.
                    int itemIndex = position - position / 7 - 1;
                    // Square card side scaled from the screen width: 1080 pixels give 485, and 720
                    // give 323.
                    int cardSize = this.colorIndex * 485 / 1080;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cardSize, cardSize);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageCardViewHolder.card.setLayoutParams(params);
                    // Items in this mode are file names inside the asset folder held in extra.
                    Uri uri = Uri.parse("file:///android_asset/quotes/" + (String) this.extra + "/" + (String) this.items.get(itemIndex));
                    Glide.with(this.context).load(uri).into(imageCardViewHolder.image);
                    // Passes the item index, not the adapter position, so the preview opens on the
                    // tapped image.
                    imageCardViewHolder.image.setOnClickListener(new QuoteClickListener(this, itemIndex, 0));
                } else {
                    RelativeViewHolder relativeViewHolder = (RelativeViewHolder) viewHolder;
                    // In this mode colors holds the activity, which the ad calls need.
                    AdManager.initialize((Activity) this.colors);
                    AdManager.loadNativeAd((Activity) this.colors, relativeViewHolder.container);
                }
                return;
            case 1: {
                QuoteHolder quoteHolder = (QuoteHolder) viewHolder;
                // Each row's icon height comes from the heights array at the same position, so
                // that array must be at least as long as the item list.
                quoteHolder.icon.getLayoutParams().height = ((int[]) this.extra)[position];
                quoteHolder.textPrimary.setText(((CategoryItem) this.items.get(position)).name);
                quoteHolder.textSecondary.setText(UrlBuilder.join(new StringBuilder(), ((CategoryItem) this.items.get(position)).count, " Quotes"));
                quoteHolder.icon.setOnClickListener(new QuoteClickListener(this, position, 5));
                int[] androidcolors = (int[]) this.colors;
                // The color advances once per bind, not per position, and wraps to 0: with 3
                // colors, successive binds use 0, 1, 2, 0, so a rebound row can get a different
                // color.
                int colorIndex = this.colorIndex;
                int color = androidcolors[colorIndex];
                if ((this.colorIndex = colorIndex + 1) == androidcolors.length) {
                    this.colorIndex = 0;
                }
                quoteHolder.card.setCardBackgroundColor(color);
                return;
            }
            default: {
                ExpandedQuoteHolder expandedQuoteHolder = (ExpandedQuoteHolder) viewHolder;
                expandedQuoteHolder.text.setText(((QuoteItem) this.items.get(position)).text);
                // Only the exact string 'no' counts as not favourite; any other value shows the
                // other icon.
                boolean notFavourite = ((QuoteItem) this.items.get(position)).favorite.equals("no");
                ImageView icon = expandedQuoteHolder.icon;
                if (notFavourite) {
                    icon.setImageResource(2131231185);
                } else {
                    icon.setImageResource(2131231163);
                }
                // The icon and the three layouts share one listener class, told apart by codes 0
                // to 3.
                icon.setOnClickListener(new QuoteActionListener(this, position, 0));
                expandedQuoteHolder.firstLayout.setOnClickListener(new QuoteActionListener(this, position, 1));
                expandedQuoteHolder.secondLayout.setOnClickListener(new QuoteActionListener(this, position, 2));
                expandedQuoteHolder.thirdLayout.setOnClickListener(new QuoteActionListener(this, position, 3));
                // The color is chosen by position and starts over after the last one.
                int color = ((int[]) this.colors)[position % ((int[]) this.colors).length];
                for (int index = 1; index < ((int[]) this.colors).length; index++) {
                    expandedQuoteHolder.card.setCardBackgroundColor(color);
                    if (index == ((int[]) this.colors).length) {
                        index = 1;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Switches on mode before viewType; in mode 0, viewType 1 gets an image card and any other
        // type gets the ad container.
        switch (this.mode) {
            case 0: {
                RecyclerView.ViewHolder viewHolder;
                if (viewType == 1) {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558490, viewGroup, false);
                    ImageCardViewHolder imageCardViewHolder = new ImageCardViewHolder(view);
                    viewHolder = imageCardViewHolder;
                    imageCardViewHolder.image = view.findViewById(2131362004);
                    imageCardViewHolder.card = view.findViewById(2131362001);
                } else {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558439, viewGroup, false);
                    RelativeViewHolder relativeViewHolder = new RelativeViewHolder(view);
                    viewHolder = relativeViewHolder;
                    relativeViewHolder.container = view.findViewById(2131362289);
                }
                return viewHolder;
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558494, viewGroup, false);
                QuoteHolder quoteHolder = new QuoteHolder(view);
                quoteHolder.icon = view.findViewById(2131362006);
                quoteHolder.textPrimary = view.findViewById(2131362008);
                quoteHolder.textSecondary = view.findViewById(2131362005);
                quoteHolder.card = view.findViewById(2131362001);
                return quoteHolder;
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558495, viewGroup, false);
                ExpandedQuoteHolder expandedQuoteHolder = new ExpandedQuoteHolder(view);
                expandedQuoteHolder.text = view.findViewById(2131362373);
                expandedQuoteHolder.icon = view.findViewById(2131362130);
                expandedQuoteHolder.firstLayout = view.findViewById(2131362425);
                expandedQuoteHolder.secondLayout = view.findViewById(2131362041);
                expandedQuoteHolder.thirdLayout = view.findViewById(2131362548);
                expandedQuoteHolder.card = view.findViewById(2131362001);
                return expandedQuoteHolder;
            }
        }
    }

    /**
     * Mode 1 constructor: extra is the row-height array, and the color cycle starts at index 0.
     */
    public CategoryAdapter(ArrayList items, FragmentActivity context, int[] extra) {
        super();
        this.mode = 1;
        this.colorIndex = 0;
        this.items = items;
        this.context = context;
        this.extra = extra;
        this.colors = context.getResources().getIntArray(R.array.androidcolors);
    }

    /**
     * Mode 0 constructor: activity becomes colors for the ad calls, context loads images and
     * starts the preview, and colorIndex holds the screen width for card sizing.
     */
    public CategoryAdapter(ArrayList items, String extra, ICatListActivity activity, ICatListActivity context) {
        this.mode = 0;
        this.items = items;
        this.colors = activity;
        this.context = context;
        this.extra = extra;
        this.colorIndex = context.getResources().getDisplayMetrics().widthPixels;
    }
}
