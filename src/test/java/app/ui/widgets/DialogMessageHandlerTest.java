/*
 * Drives DialogMessageHandler on the main looper with a WM built around a MediaCodec. A message
 * with what 0 carrying a VM is expected to leave wm.f empty and add the VM to WM.i. Messages with
 * unknown what values put an IllegalStateException into wm.f, and only the first one is kept.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;

import com.google.android.gms.internal.ads.VM;
import com.google.android.gms.internal.ads.WM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class DialogMessageHandlerTest {

    @Test
    public void modeOneQueuesInputBuffersAndPoolsThem() throws Exception {
        // The shadow decoder copies each input to the output. This gives a started codec whose
        // input buffer index can be dequeued below.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        codec.start();
        WM wm = new WM(codec);
        VM pending = new VM();
        pending.a = codec.dequeueInputBuffer(0);
        pending.b = 4;
        new DialogMessageHandler(wm, Looper.getMainLooper()).obtainMessage(0, pending).sendToTarget();
        // Sent messages run only when the looper idles, so the assertions must come after this
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(wm.f.get());
        assertTrue(WM.i.contains(pending));
    }

    @Test
    public void modeOneKeepsTheFirstErrorForUnknownMessages() {
        WM wm = new WM(null);
        DialogMessageHandler handler = new DialogMessageHandler(wm, Looper.getMainLooper());
        handler.obtainMessage(9).sendToTarget();
        handler.obtainMessage(8).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        // Both 9 and 8 are unknown, yet the stored error's message is "9", from the first message
        // handled.
        assertEquals("9", ((IllegalStateException) wm.f.get()).getMessage());
    }
}
