/*
 * Saves a bitmap as a full-quality JPEG. The static save writes it at once for any caller. An
 * executed task runs save off the main thread and then shows a toast with the outcome on the main
 * thread.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a downloaded picture into myQuotesDir, named after the picture it came from.
 */
public final class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final Bitmap bitmap;
    public final String name;

    public SaveImageTask(Context context, Bitmap bitmap, String name) {
        this.context = context;
        this.bitmap = bitmap;
        this.name = name;
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        // Slashes become underscores, so the asset path "Love/a.png" is stored as the single file
        // "Love_a.png" directly in myQuotesDir.
        return save(bitmap, new File(StoragePaths.myQuotesDir, name.replace('/', '_')));
    }

    @Override
    protected final void onPostExecute(Boolean saved) {
        Toast.makeText(context, saved ? "Quote Downloaded Successfully..." : "Quote could not be saved", Toast.LENGTH_SHORT).show();
    }

    public static boolean save(Bitmap bitmap, File file) {
        // Missing folders are created first; if they cannot be made, opening the stream throws an
        // IOException and save returns false.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
