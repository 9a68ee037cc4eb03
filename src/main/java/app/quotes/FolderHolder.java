/*
 * Row holder with an image and two text views for a folder entry; its fields stay null until
 * assigned after construction.
 */
package app.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public TextView name;

    public TextView count;

    public FolderHolder(View view) {
        super(view);
    }
}
