// Replacement for the sliding root drawer library's transformation type (not served here).
package transform;

import android.view.View;

public interface RootTransformation {
    /**
     * progress is 0 with the menu closed and 1 with it open.
     */
    void transform(float progress, View rootView);
}
