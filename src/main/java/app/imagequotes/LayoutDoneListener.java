package app.imagequotes;

import android.view.ViewTreeObserver;

/**
 * Hears that a staggered list finished its layout (mode 0 the picture folders, 1 the text
 * categories); nothing waits on it.
 */
public final class LayoutDoneListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;

    public LayoutDoneListener(int mode) {
        this.mode = mode;
    }

    /**
     * Runs on every global layout of the observed tree, which can be many times.
     */
    @Override
    public final void onGlobalLayout() {
    }
}
