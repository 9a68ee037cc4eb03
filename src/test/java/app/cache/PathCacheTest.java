/*
 * Checks that PathCache keys each entry by data, resource and transcode class together. A null
 * path is stored as the shared defaultEntry object instead of null.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import org.junit.Test;

import java.util.Collections;

public class PathCacheTest {

    @Test
    public void storesGivenPathsByAllThreeClassesAndNullAsTheDefaultEntry() {
        PathCache cache = new PathCache();
        // A LoadPath with one DecodePath, no decoders and a unit transcoder is enough for it to be
        // stored and compared by identity.
        LoadPath path = new LoadPath(String.class, Integer.class, Long.class, Collections.singletonList(
                new DecodePath(String.class, Integer.class, Long.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
        cache.put(String.class, Integer.class, Long.class, path);
        cache.put(String.class, Integer.class, Object.class, null);
        // The two puts differ only in transcode class, yet they give two separate entries.
        assertEquals(2, cache.entries.size());
        assertSame(path, cache.entries.get(new MultiClassKey(String.class, Integer.class, Long.class)));
        // The null put is held as PathCache.defaultEntry, checked by identity.
        assertSame(PathCache.defaultEntry, cache.entries.get(new MultiClassKey(String.class, Integer.class, Object.class)));
    }
}
