// Replacement for the sliding root drawer library's transformations (not served here): kind 1
// scales the content from 1 down to the value, kind 0 raises it by the value (an elevation in px).
package transform;

import android.view.View;

public class ValueTransformation implements RootTransformation {
    public final float value;
    public final int kind;

    public ValueTransformation(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void transform(float progress, View rootView) {
        if (kind == 1) {
            float scale = 1f + (value - 1f) * progress;
            rootView.setScaleX(scale);
            rootView.setScaleY(scale);
        } else {
            rootView.setElevation(value * progress);
        }
    }
}
