package ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.torsano.punshayariimg.CropImgActivity;

import java.io.File;

import app.ads.SaveImageTask;

/**
 * The crop screen's buttons: 0 goes back with nothing, 1 writes the cropped picture to a file and
 * returns its uri.
 */
public final class CropClickListener implements View.OnClickListener {
    public final CropImgActivity activity;
    public final int action;

    public CropClickListener(CropImgActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 goes back; any other value saves the crop.
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        // Nothing is returned when the picture could not be read or written.
        Bitmap cropped = activity.cropImageView.getCroppedImage();
        // Every crop overwrites the same cache file, so each result replaces the one before.
        File file = new File(activity.getCacheDir(), "cropped.jpg");
        if (cropped != null && SaveImageTask.save(cropped, file)) {
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // The screen closes either way. Without setResult the caller gets RESULT_CANCELED and
        // ignores it.
        activity.finish();
    }
}
