/*
 * Keeps one ImageCache for the process, created on the first getCache call. The check and the
 * creation run under a lock on INSTANCE, so concurrent first calls build only one cache. Later
 * calls ignore their context and return that same cache.
 */
package cache;

import android.content.Context;

import imagecache.ImageCache;

public final class CacheHolder {
    public static final CacheHolder INSTANCE;

    public ImageCache cache;

    static {
        CacheHolder cacheHolder = new CacheHolder();
        cacheHolder.cache = null;
        INSTANCE = cacheHolder;
    }

    public static ImageCache getCache(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                INSTANCE.cache = new ImageCache(context, 4);
            }
            return INSTANCE.cache;
        }
    }
}
