/*
 * A ListPopupWindow anchored to the given spinner that keeps the adapter it was last given in a
 * public field.
 */
package widget;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The dropdown list of a spinner.
 */
public class DropdownPopup extends ListPopupWindow {
    public final Spinner spinner;
    public ListAdapter adapter;

    public DropdownPopup(Context context, Spinner spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Stored after the popup takes the adapter, so the field holds the one the list was last
        // given.
        this.adapter = adapter;
    }
}
