package remote;

import android.os.IBinder;

/**
 * A remote object returned by a binder call, held by its binder.
 */
public final class RemoteHandle implements RemoteObject {
    public final IBinder binder;

    public RemoteHandle(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder given at construction, as is.
        return binder;
    }
}
