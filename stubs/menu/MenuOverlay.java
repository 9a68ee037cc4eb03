// Replacement for the sliding root drawer library's overlay (not served here): a clear layer over
// the moved content that closes the menu when tapped while the menu is open.
package menu;

import android.content.Context;
import android.view.View;

import drawer.SlidingMenuLayout;

public class MenuOverlay extends View {

    public MenuOverlay(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void setMenuHost(SlidingMenuLayout host) {
        host.overlay = this;
        setOnClickListener(view -> host.closeMenu());
    }
}
