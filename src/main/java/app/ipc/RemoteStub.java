/*
 * Abstract Binder base for RemoteService. DEFAULT_VALUE is a constant 0 assigned in a static
 * initializer.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteService, IInterface {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
