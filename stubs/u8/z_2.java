// Stands in for com.google.android.exoplayer2.Player (R8 name u8.z_2); a_2 = Player.Listener
// (k = onPlayerStateChanged, s = onTracksChanged with the track groups, m = onPlayerError).
package u8;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

public final class z_2 {
    public interface a_2 extends Player.Listener {
        default void k(boolean playWhenReady, int playbackState) {
        }

        default void m(PlaybackException error) {
            onPlayerError(error);
        }

        default void s(r9.s_2 trackGroups, ca.g_2 trackSelections) {
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            k(playWhenReady, playbackState);
        }

        @Override
        default void onTracksChanged(Tracks tracks) {
            s(new r9.s_2(tracks), new ca.g_2(tracks));
        }
    }
}
