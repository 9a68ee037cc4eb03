package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target for a loaded bitmap that its subclasses take with one argument.
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The cast to Object picks the abstract one-argument overload instead of calling this
        // method again.
        onResourceReady((Object) resource);
    }

    /**
     * This target holds nothing to release. A subclass that keeps the bitmap must stop using it
     * once the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
