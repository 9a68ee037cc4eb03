/*
 * Receives a loaded image for one MixedAdapter row and passes it to SaveImageTask, which names the
 * file after that row's entry in the adapter's items list.
 */
package app.quotes;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ads.SaveImageTask;

import target.ImageTarget;

public final class BitmapSaveTarget extends ImageTarget {

    public final MixedAdapter owner;
    public final int position;

    public BitmapSaveTarget(MixedAdapter adapter, int pos) {
        this.owner = adapter;
        this.position = pos;
    }

    /**
     * This target never shows the image in a view, so there is nothing to clear.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        MixedAdapter adapter = this.owner;
        String filename = (String) adapter.items.get(this.position);
        new SaveImageTask(adapter.context, bitmap, filename).execute(new Void[0]);
    }
}
