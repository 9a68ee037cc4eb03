package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.torsano.punshayariimg.MainActivity;

import org.robolectric.Robolectric;

import app.ads.AdManager;
import app.ads.AssetUtils;
import prefs.PrefsHolder;

/**
 * Opens a screen as a user does: from the main screen's drawer item.
 */
public final class Screens {

    public static <T extends Activity> T openFromDrawer(int itemId, Class<T> screen) {
        // Static state is reset here as in MainActivityTest, since a previous test may have
        // changed it.
        AdManager.showCount = 1;
        AdManager.interstitialAd = null;
        PrefsHolder.preferences = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as a user who has granted it
        shadowOf(main.getApplication()).grantPermissions(AssetUtils.mediaPermissions);
        main.findViewById(itemId).performClick();
        // The screen gets the intent that main recorded, extras included.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
