/*
 * Runs the action behind one tap on a feed quote card. It reads the quote from the adapter's items
 * list and, for favorites, writes through the adapter's store.
 */
package app.quotes2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.SharedHelpers;

import app.ads.AssetUtils;
import androidx.core.app.ActivityCompat;

/**
 * Handles taps on a QuoteFeedAdapter card. The mode is 0 to toggle the favorite, 1 to share, 2 to
 * copy and any other value to share to WhatsApp. The position is an index into items, not a row
 * number.
 */
public final class FavoriteClickListener implements View.OnClickListener {

    public final int position;
    public final int mode;
    public final QuoteFeedAdapter adapter;
    public FavoriteClickListener(QuoteFeedAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // On Android 13 and later the media permission set is checked and requested with
                // request code 211. Earlier versions use the legacy set with code 1, and exactly
                // one of the two branches applies. If the check fails, the tap only starts the
                // request and returns, so this tap does not change the favorite.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if(!AssetUtils.checkPermissions(adapter.activity, AssetUtils.mediaPermissions)){
                        ActivityCompat.requestPermissions(adapter.activity, AssetUtils.mediaPermissions, 211);
                        return;
                    }
                }
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!AssetUtils.checkPermissions(adapter.activity, AssetUtils.legacyPermissions)){
                        ActivityCompat.requestPermissions(adapter.activity, AssetUtils.legacyPermissions, 1);
                        return;
                    }
                }
                // Only the exact value "no" counts as not favorite, and any other value is
                // switched to "no". The store is written before the in-memory item.
                if (adapter.items.get(position).favorite.equals("no")) {
                    adapter.store.setFavorite(adapter.items.get(position).id, "yes");
                    adapter.items.get(position).favorite = "yes";
                } else {
                    adapter.store.setFavorite(adapter.items.get(position).id, "no");
                    adapter.items.get(position).favorite = "no";
                }
                // Rebinds every row, which redraws the heart icons. It also advances the adapter's
                // colorIndex, so card colors can shift.
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                String text = adapter.items.get(position).text;
                // The send intent is started directly, without a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                adapter.activity.startActivity(sendIntent);
                break;
            }
            case 2: {
                String clickData = adapter.items.get(position).text;
                Context context = adapter.activity;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", clickData);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Quote Copied", Toast.LENGTH_SHORT).show();
                break;
            }
            // QuoteFeedAdapter builds mode 3 for the card's third layout, and that mode lands
            // here.
            default: {
                String text = adapter.items.get(position).text;
                SharedHelpers.shareToWhatsApp(adapter.activity, text);
            }
        }
    }
}
