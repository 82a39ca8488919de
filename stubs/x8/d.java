// Stands in for com.google.android.exoplayer2.decoder.DecoderCounters (R8 name x8.d), wrapping the real counters.
package x8;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class d {
    public final DecoderCounters counters;

    public d(DecoderCounters counters) {
        this.counters = counters;
    }
}
