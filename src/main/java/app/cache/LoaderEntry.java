package app.cache;

import codec.TypeLoader;

/**
 * Pairs one class with its TypeLoader; both fields are final.
 */
public final class LoaderEntry {

    public final TypeLoader loader;
    public final Class type;

    public LoaderEntry(Class type, TypeLoader loader) {
        this.type = type;
        this.loader = loader;
    }
}
