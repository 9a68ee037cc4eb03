package app.cache;

import codec.TypeFactory;

/**
 * Holds two classes and the TypeFactory for them; all fields are final.
 */
public final class FactoryEntry {
    public final Class firstType;
    public final TypeFactory factory;
    public final Class secondType;

    public FactoryEntry(Class firstType, Class secondType, TypeFactory factory) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.factory = factory;
    }
}
