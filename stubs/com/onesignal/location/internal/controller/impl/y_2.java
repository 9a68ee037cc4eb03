// Stand-in for the push SDK's HMS location controller; no HMS here, so it acts as the null one.
package com.onesignal.location.internal.controller.impl;

import appservices.AppService;

public final class y_2 extends A_2 {
    public final AppService appService;

    public y_2(AppService appService) {
        this.appService = appService;
    }
}
