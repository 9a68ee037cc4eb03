/*
 * Exercises stream, cipher and map helpers through their public fields and return values. One test
 * chains the three stream wrappers: a length-limited stream over a mark-limited stream over an
 * exception-catching stream. Others check the length check's message, the mark limit, exception
 * recording and return to the pool, the RC4 key schedule against a plain reference loop, and that
 * the cached hash follows each change.
 */
package app.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.collection.ArrayMap;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StreamsTest {

    /**
     * The wrapper is built with no arguments, so its source is set afterwards through the wrapped
     * field.
     */
    private static ExceptionCatchingInputStream catching(InputStream in) {
        ExceptionCatchingInputStream stream = new ExceptionCatchingInputStream();
        stream.wrapped = in;
        return stream;
    }

    @Test
    public void chainReadsAllExpectedBytes() throws IOException {
        MarkLimitedInputStream marked = new MarkLimitedInputStream(catching(new ByteArrayInputStream(new byte[] {1, 2, 3, 4})));
        LengthLimitedInputStream in = new LengthLimitedInputStream(marked, 4);
        byte[] buffer = new byte[8];
        // A read of up to 8 bytes from a 4-byte source returns 4. The expected length is then
        // exactly met, so the next read gives -1 rather than an error.
        assertEquals(4, in.read(buffer));
        assertEquals(-1, in.read());
        assertEquals(4, in.bytesRead);
        assertEquals(3, buffer[2]);
    }

    @Test
    public void shortStreamThrowsWithTheCounts() throws IOException {
        LengthLimitedInputStream in = new LengthLimitedInputStream(new ByteArrayInputStream(new byte[3]), 5);
        // The short read itself succeeds with 3 bytes. The exception comes only on the next read,
        // when the source ends before the expected 5.
        assertEquals(3, in.read(new byte[8]));
        try {
            in.read();
            fail();
        } catch (IOException e) {
            assertEquals("Failed to read all expected data, expected: 5, but read: 3", e.getMessage());
        }
    }

    @Test
    public void usedUpMarkLimitReadsEndAndSkipsNothingUntilReset() throws IOException {
        MarkLimitedInputStream in = new MarkLimitedInputStream(catching(new ByteArrayInputStream(new byte[] {7, 8, 9})));
        // With a mark limit of 2, the stream reports the end after 2 bytes even though 3 remain,
        // and skip returns 0. Reset goes back to the mark, so the first byte, 7, is read again.
        in.mark(2);
        assertEquals(2, in.read(new byte[10], 0, 10));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[4], 0, 4));
        assertEquals(0, in.skip(1));
        in.reset();
        assertEquals(7, in.read());
    }

    @Test
    public void recordedExceptionIsKeptRethrownAndClearedOnRelease() {
        IOException failure = new IOException("broken");
        ExceptionCatchingInputStream in = catching(new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        });
        try {
            in.read();
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
        // The failure stays recorded on the stream after being rethrown. Release clears it and
        // puts the same instance into the shared pool.
        assertSame(failure, in.exception);
        in.release();
        assertNull(in.exception);
        assertTrue(ExceptionCatchingInputStream.pool.contains(in));
    }

    @Test
    public void keyScheduleMatchesReferenceLoop() {
        byte[] key = "Key".getBytes(StandardCharsets.US_ASCII);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        // This is the RC4 key schedule: j adds S[i] and the key byte read unsigned, modulo 256,
        // and then S[i] and S[j] are swapped.
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xFF)) % 256;
            int swap = s[i];
            s[i] = s[j];
            s[j] = swap;
        }
        byte[] expected = new byte[256];
        for (int i = 0; i < 256; i++) {
            // The cast keeps the low 8 bits, so values 128 to 255 become negative bytes, as they
            // are in the cipher's byte state.
            expected[i] = (byte) s[i];
        }
        Rc4Cipher cipher = new Rc4Cipher(key);
        assertArrayEquals(expected, cipher.state);
        // Both stream indexes are expected at 0 once the key schedule is done.
        assertEquals(0, cipher.iIndex);
        assertEquals(0, cipher.jIndex);
    }

    @Test
    public void hashIsRecomputedAfterEachChange() {
        // An androidx ArrayMap given the same puts and removals supplies the expected hash, so a
        // cached value left stale after put or removeAt would fail an assertion.
        CachedHashMap map = new CachedHashMap();
        ArrayMap<Object, Object> plain = new ArrayMap<>();
        map.put("a", 1);
        plain.put("a", 1);
        assertEquals(plain.hashCode(), map.hashCode());
        map.put("b", 2);
        plain.put("b", 2);
        assertEquals(plain.hashCode(), map.hashCode());
        map.removeAt(0);
        plain.removeAt(0);
        assertEquals(plain.hashCode(), map.hashCode());
    }
}
