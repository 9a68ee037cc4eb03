/*
 * Handles the share button of a quote tile, with type choosing which adapter and holder the click
 * came from. Type 0 shares a quote from a fragment-hosted QuotesAdapter, and type 1 saves a
 * MixedAdapter image to storage. Any other type shares from an activity-hosted QuotesAdapter. The
 * adapter, holder and position are fixed when the row is bound.
 */
package app.quotes;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AssetUtils;
import app.ads.StoragePaths;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.SharedHelpers;

import androidx.core.app.ActivityCompat;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View v) {
        // Each branch casts adapter and holder to the pair its binding code uses with that type,
        // so a type passed with the wrong adapter throws ClassCastException.
        switch (this.type) {
            case 0:
                QuotesAdapter quotesAdapter = (QuotesAdapter) this.adapter;
                CardHolder cardHolder = (CardHolder) this.holder;
                int i = this.position;
                SharedHelpers.bounce(((Fragment) quotesAdapter.host).getActivity(), cardHolder.shareButton);
                StoragePaths.shareQuote(((Fragment) quotesAdapter.host).getActivity(), (String) quotesAdapter.quotes.get(i));
                break;
            case 1:
                MixedAdapter mixedAdapter = (MixedAdapter) this.adapter;
                PhotoHolder photoHolder = (PhotoHolder) this.holder;
                int i2 = this.position;
                SharedHelpers.bounce(mixedAdapter.context, photoHolder.shareButton);
                // Android 13 and later check the media permission set, and older versions check
                // the legacy set. If the needed set is missing, this click only requests it, with
                // code 211 or 1, and saves nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mixedAdapter.context, AssetUtils.mediaPermissions)) {
                    ActivityCompat.requestPermissions((Activity) mixedAdapter.context, AssetUtils.mediaPermissions, 211);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mixedAdapter.context, AssetUtils.legacyPermissions)) {
                    ActivityCompat.requestPermissions((Activity) mixedAdapter.context, AssetUtils.legacyPermissions, 1);
                } else {
                    // load the asset as a bitmap and save it once ready
                    RequestBuilder asBitmap = Glide.with(mixedAdapter.context).asBitmap().load(Uri.parse("file:///android_asset/quotes/" + ((String) mixedAdapter.items.get(i2))));
                    // Saving starts only when Glide delivers the bitmap to BitmapSaveTarget, which
                    // reads the file name from the same item index.
                    asBitmap.into(new BitmapSaveTarget(mixedAdapter, i2));
                }
                break;
            default:
                QuotesAdapter quotesAdapter2 = (QuotesAdapter) this.adapter;
                ThumbHolder thumbHolder = (ThumbHolder) this.holder;
                int i3 = this.position;
                // Here host is cast straight to Activity, matching the activity-hosted mode, while
                // type 0 reaches its activity through the fragment.
                SharedHelpers.bounce((Activity) quotesAdapter2.host, thumbHolder.shareButton);
                StoragePaths.shareQuote((Activity) quotesAdapter2.host, (String) quotesAdapter2.quotes.get(i3));
                break;
        }
    }

    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }
}
