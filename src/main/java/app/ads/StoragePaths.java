/*
 * Builds the public Pictures paths that downloads, favourites and shares are written under, and
 * acts on a saved picture. shareQuote hands a file to other apps through a content URI, and
 * applyWallpaper sets a file or a bitmap as the wallpaper and toasts the result.
 */
package app.ads;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Where pictures are kept: downloads in myQuotesDir (MyQuotesActivity), favourites in
 * savedImagesDir (the Favourite tab); and sharing one or making it the wallpaper.
 */
public final class StoragePaths {
    /**
     * Resolved once when the class loads; both folders below are children of it.
     */
    public static final String quotesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Punjabi Shayari";
    public static final String myQuotesDir = quotesDir + "/My Quotes";
    public static final String savedImagesDir = quotesDir + "/Favourites";

    public static void shareQuote(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The authority is the package name plus ".provider", and getUriForFile throws when no
        // provider with that authority covers the file; the read-grant flag lets the chosen app
        // open the URI.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share Quote"));
    }

    public static void applyWallpaper(Activity activity, String path) {
        // The file is decoded on the calling thread before being set.
        applyWallpaper(activity, BitmapFactory.decodeFile(path));
    }

    public static void applyWallpaper(Activity activity, Bitmap bitmap) {
        try {
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            Toast.makeText(activity, "Wallpaper Set Successfully...", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
        }
    }
}
