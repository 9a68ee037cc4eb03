package app.gif;

/**
 * Implemented by the drawables that a GifFrameLoader shows its frames in.
 */
public interface FrameCallback {
}
