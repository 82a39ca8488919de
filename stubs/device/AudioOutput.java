// Stands in for the device's audio output: Robolectric's AudioTrack, played out at the host clock's pace (written frames count as played only as time passes while the track plays; a write takes what its buffer has room for).
package device;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.nio.ByteBuffer;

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

    /** A write takes no more than the track's buffer has room for, as the device's does. */
    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer buffer, int position, int size, int format, boolean blocking) {
        int frame = track.getChannelCount() * (format == AudioFormat.ENCODING_PCM_FLOAT ? 4 : format == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
        int room = (track.getBufferSizeInFrames() - (super.getPlaybackHeadPosition() - getPlaybackHeadPosition())) * frame;
        return room <= 0 ? 0 : super.native_write_native_bytes(buffer, position, Math.min(size, room), format, blocking);
    }

    /** A write of floats (the settings' test tone) goes out as its bytes do. */
    @Implementation
    protected int native_write_float(float[] data, int offset, int size, int format, boolean blocking) {
        ByteBuffer bytes = ByteBuffer.allocateDirect(size * 4).order(java.nio.ByteOrder.nativeOrder());
        bytes.asFloatBuffer().put(data, offset, size);
        int written = native_write_native_bytes(bytes, 0, size * 4, format, blocking);
        return written < 0 ? written : written / 4;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        played = 0;
    }
}
