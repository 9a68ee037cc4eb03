/*
 * Runnable that refreshes a dialog's scroll indicators from AlertDialogController state. It reads
 * scrollView or listView when run rather than when built, so the chosen view must already be set
 * and not null at that moment.
 */
package app.ui.widgets;

import android.view.View;

public final class ScrollIndicatorUpdater implements Runnable {
    public final AlertDialogController controller;
    public final View upperIndicator;
    public final View lowerIndicator;
    public final int mode;

    /**
     * Either indicator may be null; updateScrollIndicators skips a null one.
     */
    public ScrollIndicatorUpdater(AlertDialogController alertController, View upperIndicator, View lowerIndicator, int mode) {
        this.mode = mode;
        this.controller = alertController;
        this.upperIndicator = upperIndicator;
        this.lowerIndicator = lowerIndicator;
    }

    public final void run() {
        int mode = this.mode;
        View lower = this.lowerIndicator;
        View upper = this.upperIndicator;
        AlertDialogController owner = this.controller;
        // mode 0 tracks the scroll view, any other mode tracks the list view
        switch (mode) {
            case 0:
                AlertDialogController.updateScrollIndicators(owner.scrollView, upper, lower);
                return;
            default:
                AlertDialogController.updateScrollIndicators(owner.listView, upper, lower);
                return;
        }
    }
}
