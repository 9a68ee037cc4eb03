/*
 * Forwards every call to the wrapped stream, and read and skip also store their IOException in the
 * exception field before rethrowing, so the failure can be checked afterwards. There is no
 * constructor, so wrapped must be assigned before use, and any call made while it is null throws
 * NullPointerException. release clears both fields and puts the instance into the static pool,
 * which is shared by all instances and guarded by synchronizing on itself. Exceptions from
 * available, close, mark and reset pass through without being recorded.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * An {@link InputStream} wrapper that records exceptions thrown by the wrapped
 * {@link InputStream} before rethrowing them.
 */
public final class ExceptionCatchingInputStream extends InputStream
{
    /**
     * The initial capacity of 0 only sets the starting size; the deque grows as instances are
     * offered.
     */
    public static final ArrayDeque pool;
    public InputStream wrapped;
    /**
     * Null until a read or skip fails, and set back to null by release; a later failure overwrites
     * an earlier one.
     */
    public IOException exception;
    
    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }
    
    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }
    
    @Override
    public final void mark(final int readLimit) {
        this.wrapped.mark(readLimit);
    }
    
    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }
    
    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        }
        catch (IOException exception) {
            // Stored before rethrowing so the failure stays visible even if a caller above catches
            // the exception.
            this.exception = exception;
            throw exception;
        }
    }
    
    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }
    
    @Override
    public final long skip(final long byteCount) throws IOException {
        try {
            return this.wrapped.skip(byteCount);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
    
    @Override
    public final int read(final byte[] b) throws IOException {
        try {
            return this.wrapped.read(b);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
    
    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        try {
            return this.wrapped.read(b, off, len);
        }
        catch (IOException exception) {
            this.exception = exception;
            throw exception;
        }
    }
    
    /**
     * Clears the internal state of this stream and returns it to the pool.
     */
    public final void release() {
        this.exception = null;
        this.wrapped = null;
        final ArrayDeque pool = ExceptionCatchingInputStream.pool;
        synchronized (pool) {
            // The pool has no size bound, so every released instance is kept.
            pool.offer(this);
        }
    }
    
    static {
        // Reading this field initializes Util.
        char[] unusedChars = Util.CHAR_ARRAY;
        pool = new ArrayDeque(0);
    }
}
