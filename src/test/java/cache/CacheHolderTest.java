/*
 * Checks that CacheHolder returns the same ImageCache from an activity and from its application
 * context. The cache's maximum is a quarter of the memory class converted to bytes, and its size
 * is counted in bytes.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import imagecache.ImageCache;

@RunWith(RobolectricTestRunner.class)
public class CacheHolderTest {

    @Test
    public void oneCacheForTheProcessHoldsAQuarterOfTheMemoryClassInBytes() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ImageCache cache = CacheHolder.getCache(activity);
        assertSame(cache, CacheHolder.getCache(activity.getApplicationContext()));
        int memoryClass = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // A memory class of 16, for example, would give 16 * 1024 * 1024 / 4 = 4194304.
        assertEquals(memoryClass * 1024 * 1024 / 4, cache.maxSize());
        cache.put("one", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // A 10 by 10 ARGB_8888 bitmap takes 4 bytes per pixel, so it counts 100 * 4 = 400.
        assertEquals(400, cache.size());
    }
}
