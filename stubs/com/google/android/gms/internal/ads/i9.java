// Stand-in for the ad SDK's parcel of native ad options; of its values only the video options
// are kept, since nothing here reads the others.
package com.google.android.gms.internal.ads;

import adclient.VideoOptionsParcel;

public final class i9 {

    public final VideoOptionsParcel videoOptions;

    public i9(int version, boolean first, int second, boolean third, int fourth, VideoOptionsParcel videoOptions,
            boolean sixth, int seventh, int eighth, boolean ninth, int tenth) {
        this.videoOptions = videoOptions;
    }
}
