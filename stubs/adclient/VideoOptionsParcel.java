// Stand-in for the ad SDK's parcel of VideoOptions.
package adclient;

import video.VideoOptions;

public final class VideoOptionsParcel {

    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoOptions options) {
        this.startMuted = options.startMuted;
        this.customControlsRequested = options.customControlsRequested;
        this.clickToExpandRequested = options.clickToExpandRequested;
    }
}
