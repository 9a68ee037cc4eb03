package imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A bitmap cache that holds up to the given share of the app's memory class, counted in bytes.
 */
public final class ImageCache extends LruCache<String, Bitmap> {

    /**
     * With a 256 MB memory class and divisor 4, the cache holds up to 64 MB of bitmaps.
     */
    public ImageCache(Context context, int divisor) {
        // The multiply happens before the divide, in int: 256 * 1024 * 1024 / 4 = 67108864 bytes.
        // A divisor of 0 throws ArithmeticException.
        super(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / divisor);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Entries are counted in bytes to match the byte limit set above.
        return bitmap.getByteCount();
    }
}
