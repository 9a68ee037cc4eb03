// Stand-in for the ad SDK's remote initialization callback, bound to the settings manager.
package adclient;

public final class InitializationCallback {

    public final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }
}
