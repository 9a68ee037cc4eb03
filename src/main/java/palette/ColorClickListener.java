/*
 * Applies a swatch colour in the quote maker. Tag 1 sets the text colour of quoteText, and any
 * other tag fills backgroundImage with a solid ColorDrawable.
 */
package palette;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.torsano.punshayariimg.seldalio.SeldaLioMakerActivity;

import app.quotes2.ColorAdapter;

/**
 * A tapped swatch in the quote maker: tag 1 colours the text, tag 2 the background.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int tag;
    public final String colorHex;

    public ColorClickListener(ColorAdapter adapter, int tag, String colorHex) {
        this.adapter = adapter;
        this.tag = tag;
        this.colorHex = colorHex;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context must be the maker screen, or this cast throws ClassCastException.
        SeldaLioMakerActivity maker = (SeldaLioMakerActivity) adapter.context;
        if (tag == 1) {
            // Color.parseColor throws IllegalArgumentException for a hex string it cannot read.
            maker.quoteText.setTextColor(Color.parseColor(colorHex));
        } else {
            maker.backgroundImage.setImageDrawable(new ColorDrawable(Color.parseColor(colorHex)));
        }
    }
}
