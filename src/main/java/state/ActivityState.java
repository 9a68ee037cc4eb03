package state;

import android.app.Activity;

/**
 * An activity and the result its screen ends with.
 */
public final class ActivityState {
    public final Activity activity;
    /**
     * result is 0, the value of Activity.RESULT_CANCELED, until it is set.
     */
    public int result;

    public ActivityState(Activity activity) {
        this.activity = activity;
    }
}
