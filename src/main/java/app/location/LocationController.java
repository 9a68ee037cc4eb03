package app.location;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

/**
 * Location controller whose subscribers receive location updates.
 */
public interface LocationController extends IEventNotifier {
    /**
     * Handlers added here receive location updates.
     */
    @Override
    void subscribe(Object handler);
    @Override
    void unsubscribe(Object handler);
    @Override
    boolean getHasSubscribers();

    /**
     * Suspending call; completes through the given continuation.
     */
    Object start(Continuation continuation);

    /**
     * May be null when no location has been obtained.
     */
    Location getLastLocation();
    /**
     * Suspending call; completes through the given continuation.
     */
    Object stop(Continuation continuation);
}
