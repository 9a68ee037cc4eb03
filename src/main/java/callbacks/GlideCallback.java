package callbacks;

import android.graphics.Bitmap;

import com.torsano.punshayariimg.PagerPreviewActivity;

import java.io.File;

import app.ads.SaveImageTask;
import app.ads.StoragePaths;
import app.ui.widgets.ActionClickListener;
import target.ImageTarget;

/**
 * Takes the previewed picture as a bitmap: mode 0 downloads it into my quotes, 1 makes it the
 * wallpaper, 2 shares it through a temp file (lists hide names with "temp").
 */
public final class GlideCallback extends ImageTarget {
    public final ActionClickListener listener;
    public final int mode;

    public GlideCallback(ActionClickListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onResourceReady(Object resource) {
        PagerPreviewActivity activity = (PagerPreviewActivity) listener.target;
        Bitmap bitmap = (Bitmap) resource;
        if (mode == 0) {
            // Names the file after the current page's entry. The task writes in the background and
            // toasts when done.
            new SaveImageTask(activity, bitmap, (String) activity.quotes.get(activity.viewPager.getCurrentItem())).execute();
            return;
        }
        if (mode == 1) {
            StoragePaths.applyWallpaper(activity, bitmap);
            return;
        }
        // Every share overwrites the same temp.jpg inside myQuotesDir.
        File temp = new File(StoragePaths.myQuotesDir, "temp.jpg");
        SaveImageTask.save(bitmap, temp);
        // Mode 2 and any other mode end here.
        StoragePaths.shareQuote(activity, temp.getPath());
    }
}
