/*
 * Shows one tile per quote folder, with a cover picked at random from that folder's assets, the
 * folder name and its image count. folderNames, imageCounts and itemHeights are read as parallel
 * data indexed by row position, so all three must cover every position below folderNames.size().
 * Tapping a cover passes the row position on to QuoteClickListener.
 */
package app.quotes;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsano.punshayariimg.R;

import java.io.IOException;
import java.util.List;
import java.util.Random;

public final class FolderAdapter extends RecyclerView.Adapter {

    public Context context;
    public List folderNames, imageCounts;
    public int[] itemHeights;

    @Override
    public final int getItemCount() {
        return folderNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderHolder folderHolder = (FolderHolder) holder;
        // Each row takes its own preset height from itemHeights, so rows can differ in size.
        folderHolder.image.getLayoutParams().height = itemHeights[position];
        String assetUri;
        try {
            // a random image from the folder serves as its cover
            String[] files = this.context.getAssets().list("quotes/" + folderNames.get(position));
            // A new random pick is made on every bind, so a recycled row can show a different
            // cover when it scrolls back into view.
            assetUri = files.length > 0 ? "quotes/" + folderNames.get(position) + "/" + files[new Random().nextInt(files.length)] : null;
        } catch (IOException e) {
            assetUri = null;
        }
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/" + assetUri))
                .into(folderHolder.image);
        folderHolder.name.setText((CharSequence) folderNames.get(position));
        // The label is the count followed by the word Images, for example 12 Images.
        folderHolder.count.setText(imageCounts.get(position) + " Images");
        // Tapping the cover reports the folder position to QuoteClickListener with action code 1.
        folderHolder.image.setOnClickListener(new QuoteClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_thumb, parent, false);
        FolderHolder holder = new FolderHolder(view);
        holder.image = view.findViewById(R.id.image);
        holder.name = view.findViewById(R.id.folder_name);
        holder.count = view.findViewById(R.id.image_count);
        return holder;
    }
}
