/*
 * Shows the image whose URI string arrives in the "image_url" extra in a crop view with guidelines
 * on, and wires the back and done icons to CropClickListener instances built with indexes 0 and 1.
 * An adaptive banner and an interstitial are loaded through AdManager. The back key shares the
 * static counter AdManager.showCount with the other screens: each press adds one, and the press
 * that brings it to exactly 6 shows the interstitial instead of taking the default back path.
 * onActivityResult reads a crop result for request code 203 but acts on no outcome.
 */
package com.torsano.punshayariimg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AssetUtils;

import com.theartofdev.edmodo.cropper.CropImageView;

import cropper.CropResult;
import cropper.Guidelines;

import ui.CropClickListener;

public class CropImgActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public CropImageView cropImageView;
    public String imageUrl;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 203 is looked at, and the parcelable is read only when data is
        // non-null, so a cancelled crop with no intent leaves result null.
        if (requestCode == 203) {
            CropResult result = null;
            if (data != null) {
                result = (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                // the cropped result is not used here
            } else if (resultCode == 204) {
                // crop errors are ignored
            }
        }
    }

    @Override
    public final void onBackPressed() {

        // The counter is static, so presses on every screen that uses it add to one total; e.g.
        // after five earlier presses anywhere, this press makes 6, shows the ad and skips
        // super.onBackPressed, while a count of 7 or more fails the equality test and takes the
        // default path.
        AdManager.showCount++;

        if (AdManager.showCount == 6) {

            AdManager.showInterstitial(this, null);

        } else {
            super.onBackPressed();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_img_crop);

        int screenWidth = AssetUtils.getScreenWidth(this);
        int screenHeight = AssetUtils.getScreenHeight();

        // Wider-than-tall screens get FLAG_LAYOUT_NO_LIMITS; otherwise FLAG_FULLSCREEN is set.
        if (screenWidth > screenHeight)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        else
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The extra must be present, because the value goes to Uri.parse unchecked and Uri.parse
        // throws on null.
        imageUrl = getIntent().getStringExtra("image_url");

        cropImageView = findViewById(R.id.crop_image);
        cropImageView.setImageUriAsync(Uri.parse(imageUrl));
        cropImageView.setGuidelines(Guidelines.ON);

        ImageView cropBack = findViewById(R.id.back_icon);
        cropBack.setOnClickListener(new CropClickListener(this, 0));

        ImageView cropDone = findViewById(R.id.done_icon);
        cropDone.setOnClickListener(new CropClickListener(this, 1));

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);

        AdManager.initialize(this);
        AdManager.loadAdaptiveBanner(this, bannerLayout);

        AdManager.loadInterstitial(this);

    }
}
