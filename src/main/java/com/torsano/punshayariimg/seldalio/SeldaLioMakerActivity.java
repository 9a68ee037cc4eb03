/*
 * Builds a quote editor. A seek bar feeds TextSizeListener, and two horizontal ColorAdapter strips
 * share one colour array, with mode 0 for text and mode 1 for background. The pick-image button
 * starts a two-step result flow: a picked image goes to CropImgActivity first, and only the
 * cropped result is shown behind the quote.
 */
package com.torsano.punshayariimg.seldalio;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsano.punshayariimg.CropImgActivity;
import com.torsano.punshayariimg.R;

import app.quotes2.ColorAdapter;
import app.seldalio.TextSizeListener;

/**
 * The quote maker: the user types a quote, sizes it, colours text and background, and may put a
 * cropped picture behind it.
 */
public class SeldaLioMakerActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell the picker's result from the crop screen's
     * result.
     */
    public static final int PICK_IMAGE = 1;
    public static final int CROP_IMAGE = 2;

    public EditText quoteText;
    public ImageView backgroundImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_maker);
        quoteText = findViewById(R.id.quoteText);
        backgroundImage = findViewById(R.id.backgroundImage);
        ((SeekBar) findViewById(R.id.textSize)).setOnSeekBarChangeListener(new TextSizeListener(this));
        // One colour array feeds both strips, so text and background offer the same choices.
        String[] colors = getResources().getStringArray(R.array.maker_colors);
        RecyclerView textColors = findViewById(R.id.textColors);
        textColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        textColors.setAdapter(new ColorAdapter(this, colors, 0));
        RecyclerView backgroundColors = findViewById(R.id.backgroundColors);
        backgroundColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundColors.setAdapter(new ColorAdapter(this, colors, 1));
        // ACTION_GET_CONTENT with an image type lets any app that supplies images answer; its
        // result returns under PICK_IMAGE.
        findViewById(R.id.pickImage).setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop, or one that returns no URI, leaves the current background
        // unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK_IMAGE) {
            // The picked URI is passed to the crop screen as a string extra named "image_url", and
            // the crop's answer comes back under CROP_IMAGE.
            startActivityForResult(new Intent(this, CropImgActivity.class).putExtra("image_url", data.getData().toString()), CROP_IMAGE);
        } else if (requestCode == CROP_IMAGE) {
            // Clearing first makes the view reload, because ImageView ignores setImageURI with the
            // same URI it already shows, and a second crop returning that URI would otherwise not
            // refresh.
            backgroundImage.setImageURI(null);
            backgroundImage.setImageURI(data.getData());
        }
    }
}
