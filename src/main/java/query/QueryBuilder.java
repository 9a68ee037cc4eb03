package query;

import android.os.IBinder;
import android.os.Parcel;

import remote.RemoteHandle;

/**
 * Reads the results of binder calls.
 */
public final class QueryBuilder {

    /**
     * Reads the binder that the reply carries (null stays null) and recycles the reply.
     */
    public static RemoteHandle fromBinder(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply is recycled; the caller must not touch the reply
        // afterwards.
        reply.recycle();
        return binder == null ? null : new RemoteHandle(binder);
    }
}
