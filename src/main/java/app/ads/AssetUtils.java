package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Screen size, the bundled quote pictures (assets/quotes/<folder>/<picture>) and the storage
 * permissions the screens ask for.
 */
public final class AssetUtils {
    // API 33 and later
    public static final String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Used before API 33. Both entries must be granted for checkPermissions to return true.
     */
    public static final String[] legacyPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Reads this activity's display metrics. getScreenHeight reads the system resources instead,
     * so the two values can come from different metrics.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The folder names under assets/quotes, or none when they can't be read.
     */
    public static String[] listFolders(Context context) {
        try {
            // Some asset managers (Robolectric's) list the files under the folders ("Love/a.png")
            // instead of the folders themselves.
            LinkedHashSet<String> folders = new LinkedHashSet<>();
            for (String entry : context.getAssets().list("quotes")) {
                // Keeps the part before the first slash, so "Love/a.png" and "Love/b.png" both
                // give "Love". The set drops the repeat and keeps first-seen order.
                folders.add(entry.split("/")[0]);
            }
            return folders.toArray(new String[0]);
        } catch (IOException e) {
            return new String[0];
        }
    }

    /**
     * The entries of one folder, or none when the folder can't be read.
     */
    public static String[] listFolderFiles(Context context, String folder) {
        try {
            return context.getAssets().list("quotes/" + folder);
        } catch (IOException e) {
            return new String[0];
        }
    }

    /**
     * True when every permission is granted.
     */
    public static boolean checkPermissions(Context context, String[] permissions) {
        // An empty array checks nothing and passes as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
