// Stand-in for the push SDK's device service: a Huawei device by its maker, otherwise Android.
package com.onesignal.core.internal.device.impl;

import android.os.Build;

import device.DeviceInfo;

public final class b_2 implements DeviceInfo {

    public boolean isHuaweiDeviceType() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isAndroidDeviceType() {
        return !isHuaweiDeviceType();
    }
}
