/*
 * Limits reads to the byte budget given to mark: markLimit holds the bytes still allowed, and
 * Integer.MIN_VALUE means no mark is active. Each read and skip subtracts the bytes it used. Once
 * the budget reaches 0, read returns -1 and skip returns 0 as if the stream had ended, until reset
 * restores the unlimited state.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * A {@link FilterInputStream} that stops reading once the read limit passed to
 * {@link #mark(int)} is used up, until {@link #reset()} is called.
 */
public final class MarkLimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active.
     */
    public int markLimit;
    
    /**
     * Constructs a new {@code MarkLimitedInputStream}.
     *
     * @param in the underlying input stream
     */
    public MarkLimitedInputStream(final ExceptionCatchingInputStream in) {
        super(in);
        this.markLimit = Integer.MIN_VALUE;
    }
    
    /**
     * Returns -1 when the budget is used up, byteCount unchanged when there is no mark or it fits,
     * and otherwise the remaining budget. Example: with markLimit 10 a request of 64 becomes 10,
     * and the next call sees 0 and gets -1.
     */
    public final long clampToLimit(long byteCount) {
        if (this.markLimit == 0) {
            return -1L;
        }
        if (this.markLimit == Integer.MIN_VALUE || byteCount <= this.markLimit) {
            return byteCount;
        }
        byteCount = this.markLimit;
        return byteCount;
    }
    
    @Override
    public final int available() throws IOException {
        if (this.markLimit == Integer.MIN_VALUE) {
            return super.available();
        }
        // With a mark active, the reported count never exceeds the remaining budget.
        return Math.min(this.markLimit, super.available());
    }
    
    public final void consumeLimit(final long byteCount) {
        // A -1 end-of-stream result is not subtracted, so reaching the end leaves the budget
        // unchanged.
        if (this.markLimit != Integer.MIN_VALUE && byteCount != -1L) {
            this.markLimit = (int)(this.markLimit - byteCount);
        }
    }
    
    @Override
    public final synchronized void mark(final int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }
    
    @Override
    public final int read() throws IOException {
        if (this.clampToLimit(1L) == -1L) {
            return -1;
        }
        final int read = super.read();
        this.consumeLimit(1L);
        return read;
    }
    
    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // After reset, reads are unlimited until the next mark.
        this.markLimit = Integer.MIN_VALUE;
    }
    
    @Override
    public final long skip(final long byteCount) throws IOException {
        final long clampToLimit = this.clampToLimit(byteCount);
        if (clampToLimit == -1L) {
            return 0L;
        }
        final long skip = super.skip(clampToLimit);
        this.consumeLimit(skip);
        return skip;
    }
    
    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
        final long allowed = this.clampToLimit(length);
        if (allowed == -1L) {
            return -1;
        }
        // The request is shortened to the remaining budget before it reaches the wrapped stream.
        final int read = super.read(buffer, offset, (int)allowed);
        this.consumeLimit(read);
        return read;
    }
}
