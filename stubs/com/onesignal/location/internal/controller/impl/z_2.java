// Stand-in for the push SDK's fused location API wrapper service, which the GMS controller takes.
package com.onesignal.location.internal.controller.impl;

public interface z_2 {
}
