package ui;

import android.content.Intent;
import android.view.View;

import com.torsano.punshayariimg.MainActivity;
import com.torsano.punshayariimg.SplashActivity;

/**
 * One delayed step of the splash: 1 shows the logo, 0 the loader, 2 its picture, and 3 opens the
 * main screen and closes the splash.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int step;

    public SplashRunnable(SplashActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void run() {
        // A splash recreated for its night mode leaves its old steps behind; only the new one
        // goes on.
        if (activity.isDestroyed()) {
            return;
        }
        switch (step) {
            case 0:
                activity.loadingLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.logoImage.setVisibility(View.VISIBLE);
                return;
            case 2:
                activity.backgroundImage.setVisibility(View.VISIBLE);
                return;
            // Any step other than 0, 1 or 2 opens the main screen.
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start keeps the splash out of the back stack.
                activity.finish();
        }
    }
}
