/*
 * Tests the app's GIF classes on top of Glide's. StreamGifDecoder decodes a stream through Glide's
 * ByteBufferGifDecoder and accepts a stream only when it holds a GIF and animation is enabled.
 * GifFrameLoader and GifDrawable show frames in order and stop after maxLoopCount loops. All
 * images are small in-memory byte arrays, so no files or network are touched.
 */
package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class GifTest {

    /** A 1x1 GIF of two frames, 100 ms each. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
            0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
            0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 1, 0, 0x3B};
    /**
     * Used only to check that handles() turns down a stream that is not a GIF.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Glide.get builds the app-wide instance from the Robolectric application, supplying the real
     * pools and header parsers used below.
     */
    private final Glide glide = Glide.get(context);

    private StreamGifDecoder streamDecoder() {
        // The same parser list goes to both decoders, so both detect the image type the same way.
        List parsers = glide.getRegistry().getImageHeaderParsers();
        return new StreamGifDecoder(parsers, new ByteBufferGifDecoder(context, parsers, glide.getBitmapPool(), glide.getArrayPool()), glide.getArrayPool());
    }

    @Test
    public void decodesAGifStreamThroughTheByteBufferDecoder() throws Exception {
        com.bumptech.glide.load.resource.gif.GifDrawable drawable = (com.bumptech.glide.load.resource.gif.GifDrawable)
                streamDecoder().decode(new ByteArrayInputStream(GIF), 1, 1, new Options()).get();
        // A count of 2 shows that every frame in the stream was parsed, not just the first.
        assertEquals(2, drawable.getFrameCount());
    }

    @Test
    public void claimsGifStreamsOnlyWhileAnimationIsEnabled() throws Exception {
        StreamGifDecoder decoder = streamDecoder();
        Options options = new Options();
        // Each check gets a fresh stream because handles() reads the header from it.
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), options));
        assertFalse(decoder.handles(new ByteArrayInputStream(PNG), options));
        options.set(GifOptions.disableAnimation, true);
        // With disableAnimation set, the same GIF bytes are turned down.
        assertFalse(decoder.handles(new ByteArrayInputStream(GIF), options));
    }

    @Test
    public void playsFramesInOrderAndStopsAfterTheLastLoop() throws Exception {
        // Builds Glide's frame decoder directly over the parsed header and the same bytes, without
        // going through StreamGifDecoder.
        StandardGifDecoder gifDecoder = new StandardGifDecoder(new GifBitmapProvider(glide.getBitmapPool()),
                new GifHeaderParser().setData(GIF).parseHeader(), ByteBuffer.wrap(GIF));
        // Target size 1x1, an identity transformation and a 1x1 first frame.
        GifFrameLoader loader = new GifFrameLoader(glide, gifDecoder, 1, 1, UnitTransformation.get(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        GifDrawable drawable = new GifDrawable(loader);
        // One loop: after frames 0 and 1 have each been shown once, the drawable must stop.
        drawable.maxLoopCount = 1;
        List<Integer> shown = new ArrayList<>();
        // a Drawable holds its callback weakly: the local keeps it alive until the end
        Drawable.Callback host = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                // Each invalidation records the loader's current frame index, which is how the
                // shown order is collected.
                shown.add(loader.currentFrame.index);
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        drawable.setCallback(host);
        // Registers the drawable and sets the started flag directly, then requests the first
        // frame, so playback runs without attaching the drawable to a view.
        loader.callbacks.add(drawable);
        loader.started = true;
        loader.loadNextFrame();
        // loopCount turns positive once the last frame of the loop has been shown.
        Wait.until(() -> drawable.loopCount > 0);
        assertEquals(Arrays.asList(0, 1), shown);
        assertEquals(1, drawable.loopCount);
        // Once the loop limit is reached, the loader is no longer started and has dropped every
        // callback.
        assertFalse(loader.started);
        assertTrue(loader.callbacks.isEmpty());
        // Without this fence, host could count as unreachable after setCallback and be collected
        // while the wait is still running.
        java.lang.ref.Reference.reachabilityFence(host);
    }
}
