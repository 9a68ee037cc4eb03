/*
 * Tests two binder proxies against a local stub that logs every transaction it gets, and tests
 * DynamiteBase's loader thread lookup. The proxy test checks the transaction codes and the order
 * in which binders, a string and an int are written into the parcel. The thread test clears the
 * static loaderThread field and checks that a later call finds the same live thread again.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ipc2.RemoteStub;
import remote.RemoteHandle;

@RunWith(RobolectricTestRunner.class)
public class DynamiteTest {

    /** Records each call's code and its parcel read in the proxies' order, and answers with itself. */
    static final class Recorder extends RemoteStub {
        final List<Object> calls = new ArrayList<>();

        Recorder() {
            // Uses the same descriptor and flag that the proxies below are given.
            super("app.Loader", 0);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            // A null RemoteHandle sent by the second proxy call reads back here as a null binder,
            // which the expected list relies on.
            calls.addAll(Arrays.asList(code, data.readStrongBinder(), data.readString(), data.readInt(), data.readStrongBinder()));
            reply.writeNoException();
            // Replying with itself lets the test check that the proxy turns the reply binder into
            // the handle it returns.
            reply.writeStrongBinder(this);
            return true;
        }
    }

    @Test
    public void proxiesSendTheirParcelsInOrderWithTheirCodes() throws Exception {
        Recorder recorder = new Recorder();
        IBinder first = new Binder();
        IBinder second = new Binder();
        RemoteHandle handle = new ModuleLoaderProxy(recorder, "app.Loader", 0)
                .createViewHandleWithBinder(new RemoteHandle(first), "view", 4, new RemoteHandle(second));
        new AdLoaderProxy(recorder, "app.Loader", 0).createRemoteAdHandleV2(new RemoteHandle(second), "ad", 9, null);
        // Each call adds five items: its code (8, then 3) followed by its four arguments in
        // written order.
        assertEquals(Arrays.asList(8, first, "view", 4, second, 3, second, "ad", 9, null), recorder.calls);
        assertSame(recorder, handle.asBinder());
    }

    @Test
    public void laterLookupFindsTheLoaderThreadByName() {
        // After this call, loaderThread holds a thread named GmsDynamite, checked next.
        assertNull(DynamiteBase.getDynamiteClassLoader());
        Thread thread = DynamiteBase.loaderThread;
        assertEquals("GmsDynamite", thread.getName());
        DynamiteBase.loaderThread = null;
        DynamiteBase.getDynamiteClassLoader();
        // The same thread object comes back after the field was cleared, so the lookup finds the
        // running thread rather than making a new one.
        assertSame(thread, DynamiteBase.loaderThread);
        assertTrue(thread.isAlive());
    }
}
