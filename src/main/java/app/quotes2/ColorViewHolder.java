/*
 * Holder for ColorAdapter mode 0. swatch is assigned after construction from colorCardSwatch.
 */
package app.quotes2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public ImageView swatch;

    public ColorViewHolder(View v) {
        super(v);
    }
}
