package com.google.android.gms.internal.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.DampedCosineInterpolator;

/**
 * Small helpers that the app's screens and listeners share.
 */
public final class SharedHelpers {

    /**
     * A bounce on a tapped button: it grows back from 70% and settles with a damped swing.
     */
    public static void bounce(Context context, View view) {
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator();
        interpolator.decay = 0.2;
        interpolator.frequency = 20;
        // The pivot is the view's centre (0.5 of its own size), so it grows evenly from the
        // middle, from 70% to full size.
        ScaleAnimation bounce = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        bounce.setDuration(500);
        bounce.setInterpolator(interpolator);
        view.startAnimation(bounce);
    }

    /**
     * Keeps the first codec error; later ones are dropped.
     */
    public static void keepFirstError(AtomicReference error, RuntimeException exception) {
        // Atomic set-if-null: with several threads reporting at once, exactly one exception is
        // kept.
        error.compareAndSet(null, exception);
    }

    /**
     * The exit dialog's entry: the container grows and fades in. The caller sets duration and
     * interpolator and starts it.
     */
    public static AnimatorSet exitDialogAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts at 60% scale and fully transparent. The property names must match View setters
        // (setScaleX, setScaleY, setAlpha), which the animator calls by name.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1f), ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        return animatorSet;
    }

    /**
     * Shares the quote text to WhatsApp, or says that it is missing.
     */
    public static void shareToWhatsApp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Restricted to that package, so no chooser appears. If the app is absent, startActivity
        // throws and the toast below shows.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
