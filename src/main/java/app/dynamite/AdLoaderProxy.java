/*
 * Binder proxy that writes its arguments into a Parcel taken from an inherited helper, sends it
 * with a transaction code through another inherited call, and turns the reply into a RemoteHandle
 * with QueryBuilder.fromBinder.
 */
package app.dynamite;

import query.QueryBuilder;
import app.ipc2.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z5_2;

public final class AdLoaderProxy extends Z5_2 {
    public AdLoaderProxy(IBinder binder, String name, int i) {
        super(binder, name, i);
    }

    public final remote.RemoteHandle createRemoteAdHandle(remote.RemoteObject objectWrapper, String name, int i, remote.RemoteObject secondWrapper) throws RemoteException {
        Parcel parcel = P0();
        // Write order (wrapper, name, int, second wrapper) must match the order the remote side
        // reads; swapping two writes corrupts the whole call.
        ParcelHelper.writeInterface(parcel, objectWrapper);
        parcel.writeString(name);
        parcel.writeInt(i);
        ParcelHelper.writeInterface(parcel, secondWrapper);
        return QueryBuilder.fromBinder(k0(parcel, 2));
    }

    /**
     * Writes exactly the same arguments as createRemoteAdHandle; only the transaction code
     * differs, 3 instead of 2.
     */
    public final remote.RemoteHandle createRemoteAdHandleV2(remote.RemoteObject objectWrapper, String name, int i, remote.RemoteObject secondWrapper) throws RemoteException {
        Parcel parcel = P0();
        ParcelHelper.writeInterface(parcel, objectWrapper);
        parcel.writeString(name);
        parcel.writeInt(i);
        ParcelHelper.writeInterface(parcel, secondWrapper);
        return QueryBuilder.fromBinder(k0(parcel, 3));
    }
}
