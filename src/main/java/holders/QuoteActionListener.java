/*
 * Runs the action behind one tap on a category list row. It reads quotes from the adapter's items
 * and writes favorites through the adapter's extra object. Unlike the feed listener, the favorite
 * tap here only removes a favorite and never adds one.
 */
package holders;

import android.app.Activity;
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
import app.database.QuotesDatabase;
import app.quotes.CategoryAdapter;
import model.QuoteItem;

/**
 * Handles taps on a CategoryAdapter row. The mode is 0 for the favorite toggle, 1 for share, 2 for
 * copy and anything else to share to WhatsApp. The position is fixed when the listener is built, so
 * it is valid only until the list changes.
 */
public final class QuoteActionListener implements View.OnClickListener {

    public final int mode;
    public final int position;
    public final CategoryAdapter adapter;

    public QuoteActionListener(CategoryAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The check uses the media set with request code 211 on Android 13 and later, and
                // otherwise the legacy set with code 1. A failed check only starts the request and
                // returns. adapter.context is cast to Activity here, so it must be an Activity or
                // a ClassCastException is thrown.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if(!AssetUtils.checkPermissions(adapter.context, AssetUtils.mediaPermissions)){
                        ActivityCompat.requestPermissions((Activity) adapter.context, AssetUtils.mediaPermissions, 211);
                        return;
                    }
                }
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!AssetUtils.checkPermissions(adapter.context, AssetUtils.legacyPermissions)){
                        ActivityCompat.requestPermissions((Activity) adapter.context, AssetUtils.legacyPermissions, 1);
                        return;
                    }
                }
                // Only an item whose favorite is exactly "yes" is changed: the store gets "no" and
                // the item leaves the list. The removal shifts later items down by one; for
                // example, removing index 2 from five items moves the item at index 3 to index 2.
                // items must hold QuoteItem objects and extra must be a QuotesDatabase, or the
                // casts throw.
                if (((QuoteItem) adapter.items.get(position)).favorite.equals("yes")) {
                    ((QuotesDatabase) adapter.extra).setFavorite(((QuoteItem) adapter.items.get(position)).id, "no");
                    ((QuoteItem) adapter.items.get(position)).favorite = "no";
                    adapter.items.remove(position);
                }
                // Runs even when nothing was removed, rebinding every row.
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                Context context = adapter.context;
                String text = ((QuoteItem) adapter.items.get(position)).text;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The send intent is started on adapter.context directly, without a chooser.
                context.startActivity(sendIntent);
                break;
            }
            case 2: {
                Context context = adapter.context;
                String clickData = ((QuoteItem) adapter.items.get(position)).text;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", clickData);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Quote Copied", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                SharedHelpers.shareToWhatsApp(adapter.context, ((QuoteItem) adapter.items.get(position)).text);
            }
        }
    }
}
