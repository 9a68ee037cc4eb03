/*
 * Sets the given value as AppCompatDelegate's default night mode for the whole app.
 */
package widgets;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeHelper {
    public static void applyNightMode(int nightMode) {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
