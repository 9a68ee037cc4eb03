/*
 * Plain mutable holder for in-app message display state: the current d_2 prompt, the id of the
 * message showing, the last dismissal time and a paused flag. Fields start null or false, and the
 * time is a boxed Long that starts null. No access is synchronized.
 */
package eldador;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

public final class InAppMessageState {
    private d_2 currentPrompt;
    private String inAppMessageIdShowing;
    private Long lastTimeInAppDismissed;
    private boolean paused;

    public final d_2 getCurrentPrompt() {
        return currentPrompt;
    }

    public final String getInAppMessageIdShowing() {
        return inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return lastTimeInAppDismissed;
    }

    public final boolean getPaused() {
        return paused;
    }

    public final void setCurrentPrompt(d_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
