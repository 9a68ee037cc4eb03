package modules;

/**
 * The module that a ModuleFactory builds.
 */
public class LoadedModule {
}
