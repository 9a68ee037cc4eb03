package app.gif;

import android.os.Handler;
import android.os.Message;

/**
 * The frame loader's handler callback: message 1 hands a ready frame to onFrameReady, message 2
 * clears a frame that is no longer shown.
 */
public final class FrameLoaderCallback implements Handler.Callback {
    public final GifFrameLoader frameLoader;
    /**
     * The frame loader passes 0; no other mode is used.
     */
    public final int mode;

    public FrameLoaderCallback(GifFrameLoader frameLoader, int mode) {
        this.frameLoader = frameLoader;
        this.mode = mode;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            frameLoader.onFrameReady((DelayTarget) msg.obj);
            return true;
        }
        if (msg.what == 2) {
            // Clearing through the loader's request manager releases that target's load.
            frameLoader.requestManager.clear((DelayTarget) msg.obj);
            return true;
        }
        return false;
    }
}
