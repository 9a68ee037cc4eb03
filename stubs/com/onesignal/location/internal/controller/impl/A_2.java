// Stand-in for the push SDK's null location controller: no location, nothing to start or stop.
package com.onesignal.location.internal.controller.impl;

import android.location.Location;

import app.location.LocationController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class A_2 implements LocationController {

    @Override
    public void subscribe(Object handler) {
    }

    @Override
    public void unsubscribe(Object handler) {
    }

    @Override
    public boolean getHasSubscribers() {
        return false;
    }

    /**
     * Answers false: no location updates start.
     */
    @Override
    public Object start(Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public Location getLastLocation() {
        return null;
    }

    @Override
    public Object stop(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
