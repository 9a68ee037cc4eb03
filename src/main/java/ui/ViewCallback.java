package ui;

import android.view.View;

/**
 * Told when a view is attached to it and when it is detached.
 */
public interface ViewCallback {

    void onAttachView(View view);

    /**
     * onDetach gets no view; an implementer that needs it must keep the one from onAttachView.
     */
    void onDetach();
}
