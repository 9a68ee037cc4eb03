/*
 * Swaps the icon of each main screen tab as selection moves. The selected tab gets its entry from
 * tabIcons and the tab losing selection gets its entry from inactiveTabIcons, both looked up by
 * tab position.
 */
package tabs;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.torsano.punshayariimg.MainActivity;
import com.torsano.punshayariimg.R;

/**
 * Swaps a main screen tab's icon: the selected one from tabIcons, the others back to
 * inactiveTabIcons.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;
    public final int mode;

    public TabSelectedListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Each tab needs a custom view containing tab_icon, and both icon arrays need an entry at
     * every tab position, or this throws.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.tab_icon)).setImageResource(activity.tabIcons[tab.getPosition()]);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView().findViewById(R.id.tab_icon)).setImageResource(activity.inactiveTabIcons[tab.getPosition()]);
    }

    /**
     * Reselecting keeps the selected icon already shown.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
