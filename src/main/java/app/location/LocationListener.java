/*
 * Callback that receives each new Location.
 */
package app.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
