// Stand-in for the ad SDK's codec input feeder: the codec, the first error, a condition, a pool of
// pending buffers (VM) and the lock for secure queueing.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class WM {
    public static final ArrayDeque i = new ArrayDeque();
    public static final Object j = new Object();

    public final MediaCodec b;
    public final AtomicReference f = new AtomicReference();
    public final Condition g = new Condition();

    public WM(MediaCodec codec) {
        this.b = codec;
    }

    /**
     * A condition that waiters block on until it is opened.
     */
    public static final class Condition {
        public boolean opened;

        /**
         * Opens the condition and wakes the waiters.
         */
        public synchronized void i() {
            opened = true;
            notifyAll();
        }
    }
}
