/*
 * Picks the LocationController implementation from the device type and the location libraries
 * present. It pulls every dependency from the ServiceProvider it is given. INSTANCE is one
 * stateless shared instance.
 */
package app.location2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import appservices.AppService;

import app.location.LocationController;

import device.DeviceInfo;

import di.ServiceProvider;

import libs.LocationLibraryChecker;

import com.onesignal.location.internal.controller.impl.A_2;
import com.onesignal.location.internal.controller.impl.m_2;
import com.onesignal.location.internal.controller.impl.y_2;
import com.onesignal.location.internal.controller.impl.z_2;

public final class LocationControllerFactory extends Lambda implements Function1 {
    public static final LocationControllerFactory INSTANCE = new LocationControllerFactory();

    public LocationControllerFactory() {
        super(1);
    }

    public final LocationController invoke(ServiceProvider it) {
        // Rejects a null provider with an exception before any service lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast to a concrete class throws ClassCastException when the registered DeviceInfo
        // service is another implementation.
        com.onesignal.core.internal.device.impl.b_2 deviceService = (com.onesignal.core.internal.device.impl.b_2) ((DeviceInfo) it.getService(DeviceInfo.class));
        // Checks run in order: Android with the GMS library gives m_2, else Huawei with the HMS
        // library gives y_2, else A_2. Example: an Android device without GMS falls through to the
        // Huawei check, and then to A_2 if that also fails.
        return deviceService.isAndroidDeviceType() && LocationLibraryChecker.INSTANCE.hasGMSLocationLibrary() ? new m_2(it.getService(AppService.class), it.getService(z_2.class)) : (deviceService.isHuaweiDeviceType() && LocationLibraryChecker.INSTANCE.hasHMSLocationLibrary()) ? new y_2(it.getService(AppService.class)) : new A_2();
    }

    /**
     * This is the untyped Function1 entry; any argument that is not a ServiceProvider throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((ServiceProvider) o);
    }
}
