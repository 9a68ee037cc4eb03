/*
 * Stores load paths in a map keyed by a MultiClassKey built from three classes. A null path is
 * stored as the shared defaultEntry placeholder, so a null value never enters the map through put.
 */
package app.cache;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.stream.CachedHashMap;

public final class PathCache {
    public static final LoadPath defaultEntry;
    public final CachedHashMap entries = new CachedHashMap();
    public final AtomicReference ref = new AtomicReference();

    static {
        // Built once when the class loads: a LoadPath from Object to Object through one DecodePath
        // that has no decoders and a UnitTranscoder, reused for every put given a null path.
        defaultEntry =
                new LoadPath(Object.class, Object.class, Object.class,
                        Collections.singletonList(
                                new DecodePath(Object.class, Object.class, Object.class,
                                        Collections.emptyList(), new UnitTranscoder(), null)
                        ), null);
    }

    public final void put(Class firstClass, Class secondClass, Class thirdClass, LoadPath path) {
        // The map itself is the lock, so other code that reads or writes entries must synchronize
        // on the same object to see a consistent map.
        synchronized (entries) {
            entries.put(new MultiClassKey(firstClass, secondClass, thirdClass),
                    path == null ? defaultEntry : path);
        }
    }
}
