/*
 * Reacts to the night mode switch. Checked maps to MODE_NIGHT_YES and unchecked to MODE_NIGHT_NO.
 * That value is stored under night_mode and then set as the app's default night mode.
 */
package settings;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.torsano.punshayariimg.MainActivity;

import prefs.PrefsHolder;
import widgets.ThemeHelper;

/**
 * The night mode switch: saves the choice as night_mode and applies it.
 */
public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final int mode;

    public NightModeListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int nightMode = checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // PrefsHolder.preferences must already be opened, or this throws NullPointerException.
        // apply() writes to disk in the background.
        PrefsHolder.preferences.edit().putInt("night_mode", nightMode).apply();
        ThemeHelper.applyNightMode(nightMode);
    }
}
