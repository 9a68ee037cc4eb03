/*
 * Invokes the location controller factory as a plain Function1 against a service provider that
 * returns a b_2 for DeviceInfo and null for every other type. The test expects the result's class
 * to be exactly A_2, since assertSame on the class rejects subclasses.
 */
package app.location2;

import static org.junit.Assert.assertSame;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.location.internal.controller.impl.A_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.DeviceInfo;
import di.ServiceProvider;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class LocationControllerFactoryTest {

    @Test
    public void fallsBackToTheNullControllerWithoutALocationLibrary() {
        ServiceProvider services = new ServiceProvider() {
            @Override
            public <T> T getService(Class<T> type) {
                // type.cast keeps the generic return type-checked, and every other requested
                // service comes back null.
                return type == DeviceInfo.class ? type.cast(new b_2()) : null;
            }
        };
        Function1 factory = LocationControllerFactory.INSTANCE;
        assertSame(A_2.class, factory.invoke(services).getClass());
    }
}
