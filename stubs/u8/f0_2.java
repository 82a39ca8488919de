// Stands in for com.google.android.exoplayer2.SimpleExoPlayer (R8 name u8.f0_2), wrapping the real ExoPlayer:
// i = getCurrentPosition, j = getPlayWhenReady, k = seekTo, n = getDuration, o = setMediaSource + prepare,
// r = setPlayWhenReady, c = the part that takes listeners (c.l = addListener).
package u8;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

public final class f0_2 {
    public final ExoPlayer player;
    public final f0_2 c = this;

    public f0_2(ExoPlayer player) {
        this.player = player;
    }

    public final long i() {
        return player.getCurrentPosition();
    }

    public final boolean j() {
        return player.getPlayWhenReady();
    }

    public final void k(long positionMs) {
        player.seekTo(positionMs);
    }

    public final void l(z_2.a_2 listener) {
        player.addListener(listener);
    }

    public final long n() {
        return player.getDuration();
    }

    public final void o(r9.l_2 source) {
        player.setMediaSource(source.source);
        player.prepare();
    }

    public final void r(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** Waits for the player's construction, which the builder has finished already. */
    public final void u() {
    }

    /** SimpleExoPlayer.Builder(context, renderersFactory): a = build. */
    public static final class a_2 {
        public final ExoPlayer.Builder builder;

        public a_2(Context context, RenderersFactory renderersFactory) {
            this.builder = new ExoPlayer.Builder(context, renderersFactory);
        }

        public final f0_2 a() {
            return new f0_2(builder.build());
        }
    }
}
