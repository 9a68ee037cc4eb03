/*
 * Routes list item clicks either to a dialog's item listener or to a dropdown popup's spinner,
 * chosen by the mode given to the constructor; the dialog path may keep the dialog open, the
 * dropdown path always closes its popup.
 */
package app.ui.widgets;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import widget.DropdownPopup;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final Object target;
    public final Object owner;
    public final int mode;

    /**
     * The first argument becomes owner and the last becomes target; target is read only in mode 0.
     */
    public DialogItemClickListener(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                DialogParams params = (DialogParams) owner;
                DialogInterface.OnClickListener listener = params.onClickListener;
                AlertDialogController controller = (AlertDialogController) this.target;
                listener.onClick(controller.dialogInterface, position);
                // Unless keepOpenOnSelect is set, the dialog is dismissed after the listener has
                // run, so the listener still sees it open.
                if (!params.keepOpenOnSelect) {
                    controller.dialogInterface.dismissDialog();
                    return;
                }
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) owner;
                // The selection is set first so a listener fired by performItemClick reads the new
                // position; performItemClick is skipped when the spinner has no item listener, and
                // the popup is dismissed either way.
                dropdownPopup.spinner.setSelection(position);
                AdapterView adapterView2 = dropdownPopup.spinner;
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, position, dropdownPopup.adapter.getItemId(position));
                }
                dropdownPopup.dismiss();
                return;
        }
    }
}
