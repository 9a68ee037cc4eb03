/*
 * Binder proxy whose methods each write arguments into a Parcel and send it with their own
 * transaction code, converting the reply with QueryBuilder.fromBinder. createViewHandle and
 * createBundleHandle write the same arguments and differ only in code, 2 versus 4.
 * createViewHandleWithBinder adds a second wrapper and uses code 8.
 */
package app.dynamite;

import query.QueryBuilder;
import app.ipc2.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z5_2;

public final class ModuleLoaderProxy extends Z5_2 {
    public ModuleLoaderProxy(IBinder binder, String name, int i) {
        super(binder, name, i);
    }

    public final remote.RemoteHandle createViewHandle(remote.RemoteObject objectWrapper, String name, int i) throws RemoteException {
        Parcel parcel = P0();
        // Argument order must match what the remote side reads for code 2.
        ParcelHelper.writeInterface(parcel, objectWrapper);
        parcel.writeString(name);
        parcel.writeInt(i);
        return QueryBuilder.fromBinder(k0(parcel, 2));
    }

    public final remote.RemoteHandle createViewHandleWithBinder(remote.RemoteObject objectWrapper, String name, int i, remote.RemoteObject secondWrapper) throws RemoteException {
        Parcel parcel = P0();
        ParcelHelper.writeInterface(parcel, objectWrapper);
        parcel.writeString(name);
        parcel.writeInt(i);
        // The second wrapper is written last, after the int, which is the same layout
        // AdLoaderProxy uses.
        ParcelHelper.writeInterface(parcel, secondWrapper);
        return QueryBuilder.fromBinder(k0(parcel, 8));
    }

    public final remote.RemoteHandle createBundleHandle(remote.RemoteObject objectWrapper, String name, int i) throws RemoteException {
        Parcel parcel = P0();
        ParcelHelper.writeInterface(parcel, objectWrapper);
        parcel.writeString(name);
        parcel.writeInt(i);
        return QueryBuilder.fromBinder(k0(parcel, 4));
    }

    /**
     * Unlike the others, this one writes a boolean and a long instead of an int and uses
     * transaction code 7.
     */
    public final remote.RemoteHandle createTimedHandle(remote.RemoteObject objectWrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel parcel = P0();
        ParcelHelper.writeInterface(parcel, objectWrapper);
        parcel.writeString(name);
        // The Parcel carries the boolean as an int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return QueryBuilder.fromBinder(k0(parcel, 7));
    }
}
