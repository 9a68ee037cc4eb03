// Stand-in for the push SDK's GMS location controller; no GMS here, so it acts as the null one.
package com.onesignal.location.internal.controller.impl;

import appservices.AppService;

public final class m_2 extends A_2 {
    public final AppService appService;
    public final z_2 fusedLocationApi;

    public m_2(AppService appService, z_2 fusedLocationApi) {
        this.appService = appService;
        this.fusedLocationApi = fusedLocationApi;
    }
}
