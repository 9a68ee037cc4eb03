package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Option keys for GIF decoding. disableAnimation defaults to false, so GIF handling stays on
 * unless it is set.
 */
public abstract class GifOptions {
    public static final Option decodeFormat;

    public static final Option disableAnimation;

    static {
        decodeFormat = Option.a(DecodeFormat.d, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        disableAnimation = Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
