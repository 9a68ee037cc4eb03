/*
 * Declares two Glide options kept in memory only: a decode format defaulting to
 * DecodeFormat.DEFAULT, and a disable-animation flag defaulting to false.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option decodeFormat;

    public static final Option disableAnimation;

    static {
        decodeFormat = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
        disableAnimation = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
    }
}
