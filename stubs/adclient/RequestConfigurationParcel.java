// Stand-in for the ad SDK's parcel of a RequestConfiguration.
package adclient;

import admob.RequestConfiguration;

public final class RequestConfigurationParcel {

    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.tagForChildDirectedTreatment = configuration.tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = configuration.tagForUnderAgeOfConsent;
    }
}
