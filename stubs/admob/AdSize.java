// Stand-in for the ad SDK's AdSize: a banner's width and height in dp.
package admob;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    // Set for a banner anchored to the top or bottom of the screen.
    public boolean anchored;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
