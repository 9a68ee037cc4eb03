// Stand-in for the push SDK's event notifier interface: handlers subscribe to its events.
package com.onesignal.common.events;

public interface IEventNotifier {

    void subscribe(Object handler);

    void unsubscribe(Object handler);

    boolean getHasSubscribers();
}
