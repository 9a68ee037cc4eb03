package remote;

import android.os.IInterface;

/**
 * An object that travels across a binder call as its binder.
 */
public interface RemoteObject extends IInterface {
}
