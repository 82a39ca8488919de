// Stands in for com.google.android.exoplayer2.ExoPlayerImpl (R8 name u8.m_2); a_2 holds the playback info k (k.g = its error).
package u8;

import com.google.android.exoplayer2.PlaybackException;

public final class m_2 {
    public static final class a_2 {
        public Info k;
    }

    public static final class Info {
        public PlaybackException g;
    }
}
