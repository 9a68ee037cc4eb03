/*
 * Draws frames of a shared GifFrameLoader. draw reads the loader's current frame on every call,
 * and stop removes this drawable from the loader's callback list, halting the loader once that
 * list is empty. The drawable keeps no frame of its own, so all playback state lives in the loader
 * reached through GifState.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Shows the current frame of its GifFrameLoader and counts the loops played.
 */
public final class GifDrawable extends Drawable implements FrameCallback {
    public final GifState state;
    public int loopCount;
    /**
     * -1 repeats forever.
     */
    public int maxLoopCount = -1;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new GifState(frameLoader);
    }

    /**
     * Stops receiving frames; the loader stops when no drawable is left.
     */
    public void stop() {
        GifFrameLoader frameLoader = state.frameLoader;
        frameLoader.callbacks.remove(this);
        if (frameLoader.callbacks.isEmpty()) {
            frameLoader.started = false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        GifFrameLoader frameLoader = state.frameLoader;
        // Before any frame has been delivered currentFrame is null and the loader's first frame is
        // shown; a current frame whose bitmap was cleared draws nothing.
        Bitmap frame = frameLoader.currentFrame != null ? frameLoader.currentFrame.resource : frameLoader.firstFrame;
        if (frame != null) {
            // A null source rectangle scales the whole bitmap into the bounds, stretching it when
            // the aspect ratios differ.
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * What the drawable plays from.
     */
    public static final class GifState {
        public final GifFrameLoader frameLoader;

        public GifState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
