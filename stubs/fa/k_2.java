// Stands in for com.google.android.exoplayer2.video.VideoRendererEventListener (R8 name fa.k_2): t = onVideoDisabled,
// y = onRenderedFirstFrame; a_2 = its EventDispatcher (b = the listener).
package fa;

import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface k_2 extends VideoRendererEventListener {
    default void t(x8.d counters) {
        onVideoDisabled(counters.counters);
    }

    default void y(Surface surface) {
        onRenderedFirstFrame(surface, SystemClock.elapsedRealtime());
    }

    final class a_2 {
        public final k_2 b;

        public a_2(k_2 listener) {
            this.b = listener;
        }
    }
}
