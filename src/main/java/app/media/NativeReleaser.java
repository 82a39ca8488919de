/*
 * Runnable holding a native handle; when run, it destroys the handle only while
 * MyResonanceAudioProcessor.v is false.
 */
package app.media;

import com.google.android.exoplayer2.audio.MyResonanceAudioProcessor;

public final class NativeReleaser implements Runnable {
    public final HeadTracker owner;
    public final long handle;

    public NativeReleaser(HeadTracker owner, long handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public void run() {
        if (!MyResonanceAudioProcessor.v)
            MyResonanceAudioProcessor.destroy(handle);
    }
}
