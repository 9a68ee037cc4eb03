package prefs;

import android.content.SharedPreferences;

/**
 * The app's "quotey_data" preferences, opened once by the first screen that needs them.
 */
public final class PrefsHolder {
    /**
     * Stays null until assigned. NightModeListener calls edit() on it with no null check.
     */
    public static SharedPreferences preferences;
}
