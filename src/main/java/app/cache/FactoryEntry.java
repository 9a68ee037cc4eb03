package app.cache;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Holds two classes and the ModelLoaderFactory for them; all fields are final.
 */
public final class FactoryEntry {
    public final Class firstType;
    public final ModelLoaderFactory factory;
    public final Class secondType;

    public FactoryEntry(Class firstType, Class secondType, ModelLoaderFactory factory) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.factory = factory;
    }
}
