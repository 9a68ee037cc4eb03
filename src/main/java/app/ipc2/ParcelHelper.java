package app.ipc2;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder objects into parcels.
 */
public final class ParcelHelper {

    /**
     * Writes the object's binder, or a null binder for a null object.
     */
    public static void writeInterface(Parcel parcel, IInterface object) {
        // A strong binder, so the receiving side holds a reference to the object.
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}
