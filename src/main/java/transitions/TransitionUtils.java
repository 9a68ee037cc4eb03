package transitions;

import android.app.Activity;
import android.content.Context;

import com.torsano.punshayariimg.R;

/**
 * applyTransition casts, so the context must be an Activity; call it right after startActivity.
 */
public final class TransitionUtils {
    /**
     * The slide pair for a screen just started from this one.
     */
    public static void applyTransition(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
