/*
 * Maps input t to 1 − e^(−t/decay)·cos(t·frequency), which starts at 0 for t = 0 and oscillates
 * while settling toward 1.
 */
package app.ads;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator {

    public double decay;
    public double frequency;

    @Override
    public final float getInterpolation(float input) {

        double scale = Math.pow(Math.E, -input / decay);

        return (float) (-scale * Math.cos(input * frequency) + 1);
    }
}
