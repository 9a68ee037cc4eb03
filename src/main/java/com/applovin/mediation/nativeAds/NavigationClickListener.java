package com.applovin.mediation.nativeAds;

import android.app.Dialog;
import android.view.View;

import com.torsano.punshayariimg.ICatListActivity;
import com.torsano.punshayariimg.MainActivity;
import com.torsano.punshayariimg.MyQuotesActivity;

/**
 * Small click actions of the screens: 5 and 8 are the back icons of the folder and my quotes
 * lists, 6 opens the main screen's drawer, 7 closes the exit dialog.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public NavigationClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Each mode casts target to a different type. A target of the wrong type for its mode
        // throws ClassCastException on click.
        switch (mode) {
            case 5:
                ((ICatListActivity) target).onBackPressed();
                return;
            case 6:
                ((MainActivity) target).menuLayout.openMenu();
                return;
            case 7:
                ((Dialog) target).dismiss();
                return;
            // Mode 8 and every other unlisted mode land here.
            default:
                ((MyQuotesActivity) target).onBackPressed();
        }
    }
}
