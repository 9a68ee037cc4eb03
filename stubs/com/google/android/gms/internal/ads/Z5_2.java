// Stand-in for the ad SDK's binder proxy base: builds request parcels and transacts them.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class Z5_2 {
    public final IBinder binder;
    public final String descriptor;

    /**
     * The int is the SDK's own; nothing here reads it.
     */
    public Z5_2(IBinder binder, String descriptor, int unused) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * A new parcel with the interface token written.
     */
    public final Parcel P0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Transacts the parcel with the code and returns the reply, which the caller recycles; the
     * parcel is recycled here.
     */
    public final Parcel k0(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }
}
