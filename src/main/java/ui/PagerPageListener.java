/*
 * Each time the ViewPager selects a new page, stores that page's index in the preview activity's
 * position field.
 */
package ui;

import androidx.viewpager.widget.ViewPager;

import com.torsano.punshayariimg.PagerPreviewActivity;

/**
 * Keeps the preview's position on the page that is shown.
 */
public final class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final PagerPreviewActivity activity;
    public final int mode;

    public PagerPageListener(PagerPreviewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPageSelected(int position) {
        // Only a change of selection updates position; a partial swipe that settles back leaves it
        // as it was.
        activity.position = position;
    }
}
