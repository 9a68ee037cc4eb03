// Replacement for the sliding root drawer library's composite transformation (not served here).
package transform;

import android.view.View;

import java.util.List;

public class CompositeTransformation implements RootTransformation {
    public final List<RootTransformation> transformations;

    public CompositeTransformation(List<RootTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float progress, View rootView) {
        for (RootTransformation transformation : transformations) {
            transformation.transform(progress, rootView);
        }
    }
}
