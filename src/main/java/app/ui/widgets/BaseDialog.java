package app.ui.widgets;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog that an AlertDialogController builds its views in.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Same as dismiss; calling it on a dialog already closed does nothing.
     */
    public void dismissDialog() {
        dismiss();
    }
}
