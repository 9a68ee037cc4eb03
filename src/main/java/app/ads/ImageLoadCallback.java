package app.ads;

import android.widget.Toast;

import com.torsano.punshayariimg.PagerPreviewActivity;

import java.io.File;

import android.graphics.Bitmap;

import target.ImageTarget;

/**
 * Saves the previewed picture into the favourites (savedImagesDir). Mode 0 is a picture from a
 * file, mode 1 one from the assets.
 */
public final class ImageLoadCallback extends ImageTarget {
    public final PagerPreviewActivity activity;
    public final int mode;

    public ImageLoadCallback(PagerPreviewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The entry under the pager's current page: a file path in mode 0, an asset path in mode
        // 1.
        String entry = (String) activity.quotes.get(activity.viewPager.getCurrentItem());
        // An asset path like "Love/a.png" becomes "Love_a.png". This stays one file name, so
        // same-named pictures of different folders don't overwrite each other.
        String name = mode == 0 ? new File(entry).getName() : entry.replace('/', '_');
        boolean saved = SaveImageTask.save((Bitmap) resource, new File(StoragePaths.savedImagesDir, name));
        Toast.makeText(activity, saved ? "Quote Added To Favourites Successfully..." : "Quote could not be saved", Toast.LENGTH_SHORT).show();
    }
}
