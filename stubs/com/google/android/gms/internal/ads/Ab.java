// Stand-in for the ad SDK's mediation adapter creator, handed to the settings manager's client.
package com.google.android.gms.internal.ads;

public final class Ab {
}
