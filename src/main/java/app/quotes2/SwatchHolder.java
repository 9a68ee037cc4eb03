/*
 * Holder for ColorAdapter modes other than 0. swatch is assigned after construction.
 */
package app.quotes2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SwatchHolder extends RecyclerView.ViewHolder {

    public ImageView swatch;

    public SwatchHolder(View v) {
        super(v);
    }
}
