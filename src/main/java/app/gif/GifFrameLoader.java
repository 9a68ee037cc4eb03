/*
 * Drives frame-by-frame GIF playback. The decoder is advanced one frame at a time, and each frame
 * is rendered through a Glide bitmap request into a DelayTarget stamped with the time it is due.
 * onFrameReady then swaps that frame in as the current one, redraws every registered drawable and
 * asks for the next frame. loading keeps at most one request in flight, started gates both
 * methods, and a frame that arrives while stopped is parked in pendingFrame. Replaced and
 * discarded frames are posted to the main-thread handler as message 2, and the firstFrame bitmap
 * stands in until the first decoded frame arrives.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class GifFrameLoader {
    /**
     * Once set, every frame that arrives is posted straight to the handler instead of being shown.
     */
    public boolean isCleared;
    public DelayTarget nextFrame;
    /**
     * A frame that finished while playback was stopped; loadNextFrame hands it out before decoding
     * anything new.
     */
    public DelayTarget pendingFrame;
    public final BitmapPool bitmapPool;
    public final GifDecoder gifDecoder;
    public final Handler handler;
    /**
     * True while a frame request is in flight; onFrameReady clears it, so only one request runs at
     * a time.
     */
    public boolean loading;
    public final RequestManager requestManager;
    public DelayTarget currentFrame;
    /**
     * Placeholder bitmap shown until the first decoded frame arrives; it then goes back to the
     * bitmap pool and the field is nulled so it is returned only once.
     */
    public Bitmap firstFrame;
    public int bitmapSize;
    public int width;
    public int height;
    public final ArrayList<FrameCallback> callbacks;
    public RequestBuilder<Bitmap> requestBuilder;

    public boolean started;

    /**
     * The width and height arguments only size the frame requests through override; the width and
     * height fields come from the first-frame bitmap in setFrameTransformation.
     */
    public GifFrameLoader(Glide glide, StandardGifDecoder standardGifDecoder, int width, int height, Transformation<Bitmap> frameTransformation, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        Context glideContext = glide.getContext();
        RequestManager with = Glide.with(glideContext);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        RequestBuilder<Bitmap> applyOptions = Glide.with(glideContext)
                .asBitmap()
                .apply(new RequestOptions()
                        .diskCacheStrategy(diskCacheStrategy)
                        .useAnimationPool(true)
                        .skipMemoryCache(true)
                        .override(width, height));
        this.callbacks = new ArrayList<>();
        this.requestManager = with;
        // The handler runs on the main looper, so messages posted by onFrameReady are handled on
        // the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = applyOptions;
        this.gifDecoder = standardGifDecoder;
        // Must run after requestBuilder is assigned, since it extends that builder with the
        // transformation.
        this.setFrameTransformation(frameTransformation, bitmap);
    }

    public final void loadNextFrame() {
        if (started && !loading) {
            // A parked frame is handed out first, and no new decode starts on this call.
            DelayTarget delayTarget = pendingFrame;
            if (delayTarget != null) {
                pendingFrame = null;
                onFrameReady(delayTarget);
                return;
            }
            loading = true;
            GifDecoder gifDecoder = this.gifDecoder;
            StandardGifDecoder standardGifDecoder = (StandardGifDecoder) gifDecoder;
            int frameCount = standardGifDecoder.getFrameCount();
            int framePointer;
            int delay;
            // The delay belongs to the frame shown now and is read before advance moves the
            // pointer: with 10 frames and pointer 3 it is frame 3's delay, with no frames or a
            // negative pointer it is 0, and a pointer past the end gives -1.
            if (frameCount > 0 && (framePointer = standardGifDecoder.getCurrentFrameIndex()) >= 0) {
                delay = framePointer >= 0 && framePointer < frameCount ? standardGifDecoder.getDelay(framePointer) : -1;
            } else {
                delay = 0;
            }
            // Example: uptime 5000 ms and a 100 ms delay stamp the next frame as due at 5100.
            long targetTime = SystemClock.uptimeMillis() + delay;
            standardGifDecoder.advance();
            int frameIndex = standardGifDecoder.getCurrentFrameIndex();
            this.nextFrame = new DelayTarget(handler, frameIndex, targetTime);
            RequestBuilder<Bitmap> requestBuilder = this.requestBuilder;
            // A random signature gives each frame request its own key, so no two requests share
            // one even though they all load the same decoder object.
            ObjectKey objectKey = new ObjectKey(Math.random());
            RequestBuilder<Bitmap> frameRequest = requestBuilder.apply(new RequestOptions().signature(objectKey)).load(gifDecoder);
            frameRequest.into(this.nextFrame);
        }
    }

    public final void onFrameReady(DelayTarget frame) {
        this.loading = false;
        // When cleared, the arriving frame is never shown and goes straight to the handler.
        boolean cleared = this.isCleared;
        Handler handler = this.handler;
        if (cleared) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!this.started) {
            this.pendingFrame = frame;
            return;
        }
        // A frame with no bitmap is skipped: the current frame stays, and only the next load is
        // started.
        if (frame.resource != null) {
            Bitmap firstFrame = this.firstFrame;
            if (firstFrame != null) {
                this.bitmapPool.put(firstFrame);
                this.firstFrame = null;
            }
            DelayTarget previousFrame = this.currentFrame;
            this.currentFrame = frame;
            ArrayList<FrameCallback> arrayList = this.callbacks;
            // Walks from the end, so entries removed at or after the current index during the loop
            // do not shift the ones still to visit.
            for (int index = arrayList.size() - 1; index >= 0; index--) {
                GifDrawable drawable = (GifDrawable) arrayList.get(index);
                Drawable.Callback callback;
                // walk up to the outermost drawable's callback
                for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback)
                        .getCallback()) {}
                // A null outermost callback means the drawable is not attached to anything that
                // draws it, so playback for it is stopped.
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameLoader frameLoader = drawable.state.frameLoader;
                    DelayTarget current = frameLoader.currentFrame;
                    // Counts a loop each time the shown frame is the last one: with 10 frames,
                    // showing index 9 adds one.
                    if ((current != null ? current.index : -1) == ((StandardGifDecoder) frameLoader.gifDecoder).getFrameCount() - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoopCount = drawable.maxLoopCount;
                    // A value of -1 means loop forever; with maxLoopCount 2 the drawable stops
                    // once the last frame has been shown twice.
                    if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                        drawable.stop();
                    }
                }
            }
            // The replaced frame is posted as message 2 only after the new one is in place.
            if (previousFrame != null) {
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        this.loadNextFrame();
    }

    /**
     * Both arguments must be non-null or Preconditions throws; the size fields are taken from the
     * bitmap, not from the constructor's width and height.
     */
    public final void setFrameTransformation(Transformation transformation, Bitmap bitmap) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        Preconditions.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        this.bitmapSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
