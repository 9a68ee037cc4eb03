package app.stream;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Extends {@link ArrayMap} to cache its hash code until the map is modified.
 */
public final class CachedHashMap extends ArrayMap {
    /** The cached hash code for this map object, or 0 if not computed. */
    public int cachedHash;

    @Override
    public final void putAll(final SimpleArrayMap map) {
        // Every mutator resets the cache to 0 before delegating so the next hashCode recomputes.
        cachedHash = 0;
        super.putAll(map);
    }

    /**
     * Clears all mappings and the cached hash code.
     */
    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final Object setValueAt(final int index, final Object value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0 is recomputed on every call, since 0 also means not computed.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final Object removeAt(final int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object put(final Object key, final Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
