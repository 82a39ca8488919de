/*
 * Listens for audio focus changes for the playback service and acts only on a full loss of focus;
 * every other change is ignored.
 */
package app.callbacks;

import android.media.AudioManager;

import com.evrarel.preciseq.MediaPlaybackService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MediaPlaybackService mediaPlaybackService;

    public AudioFocusListener(MediaPlaybackService mediaPlaybackService) {
        this.mediaPlaybackService = mediaPlaybackService;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        MediaPlaybackService mediaPlaybackService2 = this.mediaPlaybackService;
        MediaPlaybackService.ServiceHelper serviceHelper = MediaPlaybackService.helper;
        o7.g_2.k(mediaPlaybackService2, "this$0");
        // -1 = AudioManager.AUDIOFOCUS_LOSS
        if (i == -1) {
            // Pending handler callbacks and messages are removed first so none of them runs after
            // focus is gone; only then is focus abandoned and playback paused.
            mediaPlaybackService2.getHandler().removeCallbacksAndMessages((Object) null);
            mediaPlaybackService2.abandonAudioFocus();
            mediaPlaybackService2.pausePlayback();
        }
    }
}
