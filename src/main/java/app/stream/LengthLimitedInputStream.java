package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import text.StringConcat;

/**
 * A {@link FilterInputStream} that throws when the stream ends before the expected number of
 * bytes has been read.
 */
public final class LengthLimitedInputStream extends FilterInputStream
{
    public final long expectedLength;
    public int bytesRead;
    
    /**
     * Constructs a new {@code LengthLimitedInputStream}.
     *
     * @param in             the underlying input stream
     * @param expectedLength the expected number of bytes to read from the stream
     */
    public LengthLimitedInputStream(final InputStream in, final long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }
    
    /**
     * A negative count marks end of stream; it throws only if fewer than expectedLength bytes were
     * seen.
     */
    public final void countBytes(final int i) throws IOException {
        if (i >= 0) {
            // bytesRead is an int, so more than Integer.MAX_VALUE bytes overflows the counter.
            this.bytesRead += i;
        }
        else {
            final long readExpected = this.expectedLength;
            final int bytesReadTillEof = this.bytesRead;
            if (readExpected - bytesReadTillEof > 0L) {
                throw new IOException(StringConcat.begin("Failed to read all expected data, expected: ", readExpected, ", but read: ").append(this.bytesRead).toString());
            }
        }
    }
    
    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of remaining expected bytes and the underlying estimate, cast to int.
        return (int)Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }
    
    @Override
    public final synchronized int read() throws IOException {
        final int read = super.read();
        // Maps a single-byte read to a count of 1, or to -1 at end of stream so the length check
        // runs.
        this.countBytes((read >= 0) ? 1 : -1);
        return read;
    }
    
    @Override
    public final synchronized int read(final byte[] buffer, final int offset, final int length) throws IOException {
        final int read = super.read(buffer, offset, length);
        this.countBytes(read);
        return read;
    }
    
    @Override
    public final int read(final byte[] buffer) throws IOException {
        // Routed through the three-argument read so the bytes are counted once.
        return this.read(buffer, 0, buffer.length);
    }
}
