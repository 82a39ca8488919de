// Stands in for the device's audio output: Robolectric's AudioTrack, played out at the host clock's pace (written frames count as played only as time passes while the track plays).
package device;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class AudioOutput extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long played;
    private long since = -1;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        if (since >= 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) played += (now - since) * track.getSampleRate() / 1000;
        since = now;
        played = Math.min(played, super.getPlaybackHeadPosition());
        return (int) played;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        played = 0;
    }
}
