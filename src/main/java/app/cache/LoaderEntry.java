package app.cache;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Pairs one class with its ModelLoader; both fields are final.
 */
public final class LoaderEntry {

    public final ModelLoader loader;
    public final Class type;

    public LoaderEntry(Class type, ModelLoader loader) {
        this.type = type;
        this.loader = loader;
    }
}
