/*
 * Checks that a stub subclass answers a call made through a proxy only when the call's interface
 * token matches the descriptor given to the stub's constructor. With the matching token, the
 * overridden dispatch writes the code times ten plus the argument into the reply. With any other
 * token, the proxy's transact must throw SecurityException.
 */
package app.ipc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ipc.RemoteProxy;

@RunWith(RobolectricTestRunner.class)
public class RemoteStubTest {

    @Test
    public void dispatchesCallsWithItsTokenAndRejectsOthers() throws Exception {
        RemoteStub stub = new RemoteStub("app.Service", 0) {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
                reply.writeNoException();
                // With code 5 and argument 7 this writes 5 * 10 + 7 = 57, which is the value
                // asserted below.
                reply.writeInt(code * 10 + data.readInt());
                return true;
            }
        };
        RemoteProxy proxy = new RemoteProxy(stub);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("app.Service");
        data.writeInt(7);
        // The data parcel already holds the token and the argument, so transact is called with the
        // code only.
        Parcel reply = proxy.transact(data, 5);
        assertEquals(57, reply.readInt());
        reply.recycle();
        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("app.Other");
        wrong.writeInt(7);
        try {
            proxy.transact(wrong, 5);
            // This line is reached only if transact returned normally, so a call with a wrong
            // token that gets through fails the test.
            fail();
        } catch (SecurityException expected) {
        }
    }
}
