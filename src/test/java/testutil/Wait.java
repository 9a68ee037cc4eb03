/*
 * Polls a condition, letting the main looper run 100 ms of posted steps each round. A short real
 * sleep lets background threads post their results. After ten seconds of real time it fails the
 * test.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Lets the app's background tasks and delayed steps run until a condition holds.
 */
public final class Wait {

    public static void until(BooleanSupplier condition) {
        // The deadline is in real time, not looper time, so a condition that never holds fails
        // after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives worker threads time to finish and post back to the main
                // looper.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
