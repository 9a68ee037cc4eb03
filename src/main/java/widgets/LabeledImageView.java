/*
 * An image view that draws its content description, when one is set, as centred white text over
 * the image. The text is drawn after the normal image drawing.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose placeholder art carries no word: it writes its content description over
 * the picture.
 */
public class LabeledImageView extends AppCompatImageView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Sized in scaled pixels: with a scaledDensity of 2, the text is 26 pixels.
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // The baseline is (height - ascent - descent) / 2 because ascent is negative. With
            // height 100, ascent -20 and descent 5, the baseline is 57.5, so the glyphs span 37.5
            // to 62.5, centred on 50.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
