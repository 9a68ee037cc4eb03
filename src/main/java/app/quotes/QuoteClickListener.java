/*
 * Handles taps for several adapters with one listener class. The action code decides which adapter
 * type the stored adapter is cast to and which screen opens. Actions 0, 2, 3 and 4 open the pager
 * preview with the whole list, the tapped position, a my_quotes flag and a path prefix. Action 1
 * opens a folder's image list, and any other code opens a category's list by name. Actions 2 and 4
 * start the preview for a result with request code 10, from a fragment host or an activity host.
 */
package app.quotes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsano.punshayariimg.ICatListActivity;
import com.torsano.punshayariimg.PagerPreviewActivity;
import com.torsano.punshayariimg.seldalio.TCatListActivity;

import java.util.ArrayList;

import model.CategoryItem;
import transitions.TransitionUtils;

public final class QuoteClickListener implements View.OnClickListener {
    /**
     * Must match the adapter passed in; a mismatch fails with ClassCastException when the view is
     * tapped.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * An index into the adapter's item list, not necessarily the adapter position;
     * CategoryAdapter's image grid passes the index with ad slots already removed.
     */
    public final int position;

    public QuoteClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (action) {
            case 0: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                Intent intent = new Intent(categoryAdapter.context, PagerPreviewActivity.class);
                // The items must be an ArrayList of strings, as in CategoryAdapter's mode 0, to
                // pass as a string-list extra.
                intent.putStringArrayListExtra("quotes", (ArrayList) categoryAdapter.items);
                intent.putExtra("position", position);
                intent.putExtra("my_quotes", "no");
                StringBuilder sb = new StringBuilder("file:///android_asset/quotes/");
                sb.append((String) categoryAdapter.extra);
                sb.append('/');
                intent.putExtra("prefix", sb.toString());
                categoryAdapter.context.startActivity(intent);
                TransitionUtils.applyTransition(categoryAdapter.context);
                return;
            }
            case 1: {
                FolderAdapter folderAdapter = (FolderAdapter) adapter;
                Intent intent = new Intent(folderAdapter.context, ICatListActivity.class);
                intent.putExtra("folder", (String) folderAdapter.folderNames.get(position));
                folderAdapter.context.startActivity(intent);
                return;
            }
            case 2: {
                QuotesAdapter quotesAdapter = (QuotesAdapter) adapter;
                Intent intent = new Intent(((Fragment) quotesAdapter.host).getActivity(), PagerPreviewActivity.class);
                intent.putStringArrayListExtra("quotes", (ArrayList) quotesAdapter.quotes);
                intent.putExtra("position", position);
                intent.putExtra("my_quotes", "no");
                // An empty prefix makes ImagePagerAdapter load each quote string directly as a
                // path.
                intent.putExtra("prefix", "");
                ((Fragment) quotesAdapter.host).startActivityForResult(intent, 10, null);
                TransitionUtils.applyTransition(((Fragment) quotesAdapter.host).getActivity());
                return;
            }
            case 3: {
                MixedAdapter mixedAdapter = (MixedAdapter) adapter;
                Intent intent = new Intent(mixedAdapter.context, PagerPreviewActivity.class);
                intent.putStringArrayListExtra("quotes", (ArrayList) mixedAdapter.items);
                intent.putExtra("position", position);
                intent.putExtra("my_quotes", "no");
                // MixedAdapter items are appended directly to the quotes asset root, with no
                // folder in between.
                intent.putExtra("prefix", "file:///android_asset/quotes/");
                mixedAdapter.context.startActivity(intent);
                TransitionUtils.applyTransition(mixedAdapter.context);
                return;
            }
            case 4: {
                QuotesAdapter quotesAdapter = (QuotesAdapter) adapter;
                Intent intent = new Intent((Activity) quotesAdapter.host, PagerPreviewActivity.class);
                intent.putStringArrayListExtra("quotes", (ArrayList) quotesAdapter.quotes);
                intent.putExtra("position", position);
                intent.putExtra("prefix", "");
                // Only this branch marks the list as the user's own quotes.
                intent.putExtra("my_quotes", "yes");
                ((Activity) quotesAdapter.host).startActivityForResult(intent, 10);
                TransitionUtils.applyTransition((Activity) quotesAdapter.host);
                return;
            }
            // Reached with code 5 from CategoryAdapter's category list, where items are
            // CategoryItem objects.
            default: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                Intent intent = new Intent(categoryAdapter.context, TCatListActivity.class);
                intent.putExtra("category", ((CategoryItem) categoryAdapter.items.get(position)).name);
                categoryAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
