package app.location2;

import coroutines.SuspendCallback;

/**
 * Location feature whose sharing can be toggled and that can request permission.
 */
public interface LocationSharing {

    boolean isShared();

    void setShared(boolean shared);

    /**
     * The result is an untyped Object, so callers must interpret it themselves.
     */
    Object requestPermission(SuspendCallback callback);
}
