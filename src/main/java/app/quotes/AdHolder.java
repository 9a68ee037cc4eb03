/*
 * Holds one ad row; its container field is set by the adapter that creates it.
 */
package app.quotes;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdHolder extends RecyclerView.ViewHolder {

    public RelativeLayout adContainer;

    public AdHolder(View view) {
        super(view);
    }
}
