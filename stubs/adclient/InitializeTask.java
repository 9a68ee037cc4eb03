// Stand-in for the ad SDK's task that runs the initialization on an executor.
package adclient;

import android.content.Context;

public final class InitializeTask implements Runnable {

    public final MobileAdsSettingManager settingManager;
    public final Context context;
    public final int kind;

    public InitializeTask(MobileAdsSettingManager settingManager, Context context, int kind) {
        this.settingManager = settingManager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settingManager.startInitialization(context);
    }
}
