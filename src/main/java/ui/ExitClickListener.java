/*
 * Wires the exit dialog's leave button to MainActivity.dismissAndExit, passing on the activity and
 * the dialog given at construction.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import com.torsano.punshayariimg.MainActivity;

/**
 * The exit dialog's leave button.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;
    public final Dialog dialog;

    public ExitClickListener(MainActivity activity, int mode, Dialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.dismissAndExit(activity, dialog);
    }
}
