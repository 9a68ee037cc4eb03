// Stand-in for the ad SDK's pending codec input buffer: index, size, crypto info, time, flags.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class VM {
    public int a;
    public int b;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
