// Stand-in for the ad SDK's VideoOptions: how a native ad's video plays.
package video;

public final class VideoOptions {

    /**
     * False by default in this stub, whereas the ad SDK starts videos muted unless told otherwise.
     */
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
