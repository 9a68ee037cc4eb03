/*
 * One Glide target per frame. When Glide delivers the bitmap, it is stored on the target and the
 * target itself is posted to the handler, which FrameLoaderCallback routes to onFrameReady.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives one decoded GIF frame and hands it to the handler as message 1 at the frame's time.
 */
public final class DelayTarget extends CustomTarget<Bitmap> {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public DelayTarget(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
        // sendMessageAtTime reads targetTime on the uptimeMillis clock, so the frame waits until
        // then.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), targetTime);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // After clearing, a drawable whose current frame is this target draws nothing.
        this.resource = null;
    }
}
