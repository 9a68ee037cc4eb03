/*
 * Decodes GIF data that arrives as an InputStream by reading it fully into a byte array, wrapping
 * that in a ByteBuffer and passing it to the ByteBuffer GIF decoder with the same size and
 * options. handles accepts a source only when the disable-animation option is off and the header
 * parsers identify the stream as a GIF.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder
        implements ResourceDecoder {
    public final List parsers;
    public final ResourceDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List parsers, ByteBufferGifDecoder byteBufferGifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = byteBufferGifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // Options.get falls back to the option's default of false, so animation stays enabled
        // unless the option is set.
        if (!(Boolean) options.get(GifOptions.disableAnimation)) {
            List list = this.parsers;
            if (ImageHeaderParserUtils.getType(list, inputStream, arrayPool) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // Reads in chunks of at most 16384 bytes, so a 40000-byte stream fills the output over at
        // least three reads.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        Resource resource = null;
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            data = outputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            resource = gifDecoder.decode(byteBuffer, width, height, options);
        }
        return resource;
    }
}
