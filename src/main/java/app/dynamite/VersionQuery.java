/*
 * Gets an int version for a named item in a context, with a variant that takes a boolean flag.
 */
package app.dynamite;

import android.content.Context;

public interface VersionQuery {

    int queryVersion(final Context context, final String name);

    int queryVersionWithPreference(final Context context, final String name, final boolean flag);
}
