// Replacement for the image cropper library's view (not served here): shows the picture read from
// a uri with a crop window over it (10% in from each edge, with guidelines when asked for) and
// gives the part of the picture inside the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

import cropper.Guidelines;

public class CropImageView extends AppCompatImageView {
    public final Paint paint = new Paint();
    public Bitmap bitmap;
    public Guidelines guidelines;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    /**
     * Decodes on the calling thread, unlike the library, which loads the picture on a background
     * task.
     */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /**
     * The crop window in the picture's pixels.
     */
    public Rect getCropRect() {
        // With no picture this throws a NullPointerException, where the library returns null.
        int insetX = bitmap.getWidth() / 10;
        int insetY = bitmap.getHeight() / 10;
        return new Rect(insetX, insetY, bitmap.getWidth() - insetX, bitmap.getHeight() - insetY);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        // The crop window is fixed, unlike in the library, where the user can move and resize it.
        Rect rect = getCropRect();
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF window = new RectF(getWidth() * 0.1f, getHeight() * 0.1f, getWidth() * 0.9f, getHeight() * 0.9f);
        canvas.drawRect(window, paint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }
}
