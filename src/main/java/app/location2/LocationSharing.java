package app.location2;

import kotlin.coroutines.Continuation;

/**
 * Location feature whose sharing can be toggled and that can request permission.
 */
public interface LocationSharing {

    boolean isShared();

    void setShared(boolean shared);

    /**
     * The result is an untyped Object, so callers must interpret it themselves.
     */
    Object requestPermission(Continuation callback);
}
