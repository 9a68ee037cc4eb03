package app.cache;

import paths.TypePath;
import paths.TypeStep;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.stream.ClassKey;

/**
 * Every put takes the lock on entries, so any code reading the map should lock on entries too.
 */
public final class PathCache {
    public static final TypePath defaultEntry;
    public final collection.KeyedMap entries = new collection.KeyedMap();
    public final AtomicReference ref = new AtomicReference();

    static {
        defaultEntry =
                new TypePath(Object.class, Object.class, Object.class,
                        Collections.singletonList(
                                new TypeStep(Object.class, Object.class, Object.class,
                                        Collections.emptyList(), new convert.DefaultConverter(), null)
                        ), null);
    }

    public final void put(Class firstClass, Class secondClass, Class thirdClass, TypePath path) {
        synchronized (entries) {
            // A null path is stored as defaultEntry, so the map never holds a null value; all
            // three classes together form the key.
            entries.put(new ClassKey(firstClass, secondClass, thirdClass),
                    path == null ? defaultEntry : path);
        }
    }
}
