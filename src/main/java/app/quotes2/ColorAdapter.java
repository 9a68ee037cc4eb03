/*
 * Shows color swatches from hex strings, tinting each swatch and attaching a ColorClickListener
 * built with the adapter, a code and the hex. The mode fixed at construction picks the holder
 * type: 0 gives ColorViewHolder with code 1, and any other value gives SwatchHolder with code 2.
 * onCreateViewHolder and onBindViewHolder both switch on the same final mode, so the cast during
 * binding always matches the holder that was created. viewType is ignored.
 */
package app.quotes2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import palette.ColorClickListener;
import com.torsano.punshayariimg.R;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int mode;
    public final Context context;
    public final String[] colors;

    public ColorAdapter(Context context, String[] colors, int mode) {
        this.mode = mode;
        this.context = context;
        this.colors = colors;

    }
    @Override
    public final int getItemCount() {
        // Both paths return colors.length, so the count never depends on mode.
        switch (mode){
            case 0: {
                return colors.length;
            }
        }
        return colors.length;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch(mode) {
            case 0: {
                ColorViewHolder colorHolder = (ColorViewHolder) holder;
                String colorHex = colors[position];
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a hex value without the leading #.
                colorHolder.swatch.setColorFilter(Color.parseColor(colorHex));
                View.OnClickListener swatchClickListener = new ColorClickListener(this, 1, colorHex);
                colorHolder.swatch.setOnClickListener(swatchClickListener);
                break;
            }
            default: {
                SwatchHolder swatchHolder = (SwatchHolder) holder;
                String colorHex = colors[position];
                swatchHolder.swatch.setColorFilter(Color.parseColor(colorHex));
                View.OnClickListener swatchClickListener = new ColorClickListener(this, 2, colorHex);
                swatchHolder.swatch.setOnClickListener(swatchClickListener);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(mode) {
            case 0: {
                // Both modes inflate the same swatch layout and look up colorCardSwatch; only the
                // holder class differs.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_colorswatch, parent, false);
                ColorViewHolder viewHolder = new ColorViewHolder(v);
                viewHolder.swatch = v.findViewById(R.id.colorCardSwatch);
                return viewHolder;
            }
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_colorswatch, parent, false);
                SwatchHolder viewHolder = new SwatchHolder(v);
                viewHolder.swatch = v.findViewById(R.id.colorCardSwatch);
                return viewHolder;
            }
        }
    }
}
