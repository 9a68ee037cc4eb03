package effects;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Tilts pages as they slide, by the given angle per page width.
 */
public final class PageEffect implements ViewPager.PageTransformer {
    public final int angle;

    public PageEffect(int angle) {
        this.angle = angle;
    }

    @Override
    public final void transformPage(View page, float position) {
        // The pivot is the bottom centre, so pages swing about their bottom edge.
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
        // Position is clamped to [-1, 1], so pages further off keep the full tilt. Angle 20 at
        // position 0.5 gives 10 degrees.
        page.setRotation(Math.max(-1f, Math.min(1f, position)) * angle);
    }
}
