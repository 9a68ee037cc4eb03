package init;

import java.util.Map;

import adclient.MobileAdsSettingManager;

/**
 * Passed by AdManager.initialize; the app takes no step when the ad SDK has initialized.
 */
public final class InitializationListener implements MobileAdsSettingManager.OnInitializationCompleteListener {

    /**
     * adapterStatus is never read; this body does nothing whatever it holds.
     */
    @Override
    public final void onInitializationComplete(Map<String, String> adapterStatus) {
    }
}
