// Stand-in for the ad SDK's RequestConfiguration: the audience tags sent with requests.
package admob;

public final class RequestConfiguration {

    // -1 means the tag is unset.
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
