package app.ui.widgets;

import android.content.DialogInterface;

/**
 * What a dialog list does with a tapped item: the listener hears it, and the dialog stays open
 * only when keepOpenOnSelect is set.
 */
public final class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    /**
     * False by default, so a tap closes the dialog.
     */
    public boolean keepOpenOnSelect;
}
