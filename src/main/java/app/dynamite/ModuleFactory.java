/*
 * Creates a LoadedModule for a context and module name, given a VersionQuery.
 */
package app.dynamite;

import android.content.Context;

import modules.LoadedModule;

public interface ModuleFactory {

    LoadedModule createModule(final Context context, final String name, VersionQuery versions);
}
