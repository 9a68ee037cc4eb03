// Replacement for the sliding root drawer library's layout (not served here): the menu lies under
// the content; opening moves the content aside by the drag distance and applies the
// transformations, closing restores it. Opening and closing are by call; there is no dragging.
package drawer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import menu.MenuOverlay;
import transform.RootTransformation;

public class SlidingMenuLayout extends FrameLayout {
    /**
     * Never called here; the library reports drag progress and state to these.
     */
    public final List dragListeners = new ArrayList();
    public final List dragStateListeners = new ArrayList();
    public RootTransformation rootTransformation;
    public int maxDragDistance;
    public GravityBehavior gravity;
    public View rootView;
    public MenuOverlay overlay;
    public boolean contentClickableWhenMenuOpened = true;
    public boolean menuLocked;
    public boolean menuOpened;

    public SlidingMenuLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation rootTransformation) {
        this.rootTransformation = rootTransformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(GravityBehavior gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
    }

    public void setMenuLocked(boolean locked) {
        this.menuLocked = locked;
    }

    public boolean isMenuOpened() {
        return menuOpened;
    }

    /**
     * Jumps straight to open with no animation; the library animates the slide.
     */
    public void openMenu() {
        if (!menuLocked) {
            applyProgress(1f);
        }
    }

    public void closeMenu() {
        applyProgress(0f);
    }

    private void applyProgress(float progress) {
        menuOpened = progress == 1f;
        rootView.setTranslationX(gravity.direction * maxDragDistance * progress);
        rootTransformation.transform(progress, rootView);
        if (overlay != null) {
            // the overlay covers the moved content and takes its taps while the menu is open
            overlay.setVisibility(menuOpened && !contentClickableWhenMenuOpened ? View.VISIBLE : View.GONE);
            overlay.setTranslationX(rootView.getTranslationX());
            overlay.setScaleX(rootView.getScaleX());
            overlay.setScaleY(rootView.getScaleY());
            overlay.setTranslationZ(rootView.getZ() + 1);
        }
    }
}
