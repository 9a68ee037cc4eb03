/*
 * Base Binder object for one interface descriptor. The constructor attaches it as its own local
 * implementation, and each incoming transaction is checked and then handed to dispatchTransaction,
 * which subclasses override. Codes above LAST_CALL_TRANSACTION go to Binder's built-in handling
 * first. Lower codes must carry the matching interface token, or enforceInterface throws.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface
{
    /**
     * Only selects the branch in onTransact, and both branches behave the same way.
     */
    public final int version;
    
    public RemoteStub(final String descriptor, final int version) {
        super();
        this.version = version;
        // Registers this object as the local implementation under the descriptor.
        this.attachInterface(this, descriptor);
    }
    
    /**
     * Subclasses return true after handling a code and writing the reply. This base version
     * reports every code as unhandled.
     */
    public boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        return false;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are handled by Binder itself.
        switch (this.version) {
            default: {
                // Codes above LAST_CALL_TRANSACTION go to Binder first and fall through to
                // dispatchTransaction if unhandled.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchTransaction(code, data, reply);
            }
            case 0: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchTransaction(code, data, reply);
            }
        }
    }
}
