/*
 * Tests for the quote maker, opened through the main screen's drawer, covering the text-size seek
 * bar, the colour swatches and the path from picking a picture through cropping to the background.
 * Picking is simulated by feeding results back with receiveResult. The crop screen is then built
 * from the intent the maker started. Native graphics mode makes the PNG files really encode and
 * decode, so the cropped file has real pixel sizes to check.
 */
package com.torsano.punshayariimg.seldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.torsano.punshayariimg.CropImgActivity;
import com.torsano.punshayariimg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import testutil.Screens;
import testutil.Wait;

/**
 * The quote maker and the crop, opened from the main screen's drawer as a user opens
 * them. Pictures are decoded as on a device (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteMakerTest {
    private SeldaLioMakerActivity maker;

    @Before
    public void openFromDrawer() {
        // The drawer item with id tvFavourites is the one that starts the maker.
        maker = Screens.openFromDrawer(R.id.tvFavourites, SeldaLioMakerActivity.class);
    }

    @Test
    public void seekBarPastFiftySetsTheTextSizeAndFiftyOrBelowKeepsIt() {
        SeekBar textSize = maker.findViewById(R.id.textSize);
        // getTextSize returns pixels, so 60 sp is converted with the screen's display metrics
        // before comparing.
        float sixty = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, maker.getResources().getDisplayMetrics());
        textSize.setProgress(60);
        assertEquals(sixty, maker.quoteText.getTextSize(), 0.01f);
        textSize.setProgress(50);
        // A progress of 50 leaves the 60 sp size unchanged, so only values above 50 set it.
        assertEquals(sixty, maker.quoteText.getTextSize(), 0.01f);
    }

    @Test
    public void swatchTapsColourTheTextAndTheBackground() throws Exception {
        // One colour array feeds both lists, so row 2 of the text list and row 3 of the background
        // list map to entries 2 and 3.
        String[] colors = maker.getResources().getStringArray(R.array.maker_colors);
        row(maker.findViewById(R.id.textColors), 2).performClick();
        assertEquals(Color.parseColor(colors[2]), maker.quoteText.getCurrentTextColor());
        row(maker.findViewById(R.id.backgroundColors), 3).performClick();
        // After a background swatch tap, the background image holds a plain colour drawable of
        // that colour.
        assertEquals(Color.parseColor(colors[3]), ((ColorDrawable) maker.backgroundImage.getDrawable()).getColor());
    }

    @Test
    public void pickedPictureIsCroppedAndShownBehindTheTextAndBackReturnsNothing() throws Exception {
        // A 200 by 100 picture saved as a PNG in the cache gives the crop a real file to decode.
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        File file = new File(maker.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        maker.findViewById(R.id.pickImage).performClick();
        Intent pick = shadowOf(maker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivering the pick result makes the maker start the crop, passing the picked address as
        // a string in image_url.
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(maker).getNextStartedActivity();
        assertEquals(Uri.fromFile(file).toString(), crop.getStringExtra("image_url"));

        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class, crop).setup().get();
        cropper.findViewById(R.id.done_icon).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Uri cropped = shadowOf(cropper).getResultIntent().getData();
        // The crop window leaves 10% of the picture on each side.
        Bitmap result = BitmapFactory.decodeFile(cropped.getPath());
        // The crop leaves 80% of each side: 200 * 0.8 = 160 wide and 100 * 0.8 = 80 high.
        assertEquals(160, result.getWidth());
        assertEquals(80, result.getHeight());
        // Handing the crop result back to the maker puts the 160-wide picture behind the text.
        shadowOf(maker).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        assertEquals(160, maker.backgroundImage.getDrawable().getIntrinsicWidth());

        // A second crop is built from the same intent to check that leaving by back returns
        // RESULT_CANCELED with no data.
        CropImgActivity back = Robolectric.buildActivity(CropImgActivity.class, crop).setup().get();
        back.findViewById(R.id.back_icon).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertNull(shadowOf(back).getResultIntent());
    }

    /**
     * Waits until the list has laid out a holder for the position; it does not scroll, so it
     * relies on the row already being within the laid-out area.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
