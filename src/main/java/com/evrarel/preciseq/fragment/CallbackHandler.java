/*
 * Keeps one progress tick cycling on its looper: every message first clears pending STATE_PLAYING
 * messages, and only a STATE_PLAYING message refreshes the UI and re-posts itself.
 */
package com.evrarel.preciseq.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.FragmentActivity;


/**
 * Runs on PlayingFragment's callback thread and receives each playback state as Message.what.
 * While the state is playing, it moves the progress bar and the timeline forward every
 * UPDATE_INTERVAL_MS from the last reported position; any other state stops the updates.
 */
public final class CallbackHandler extends Handler {
    public static final long UPDATE_INTERVAL_MS = 50L;
    public final PlayingFragment fragment;

    public CallbackHandler(PlayingFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Clearing before the check lets any non-playing state cancel a scheduled tick, which ends
        // the loop since nothing is re-posted.
        removeMessages(PlaybackStateCompat.STATE_PLAYING);
        if (msg.what != PlaybackStateCompat.STATE_PLAYING) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // Without an activity the loop stops here and is not re-posted.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The fragment can detach before the posted block runs, so this is checked on the UI
            // thread.
            if (!fragment.isAdded()) {
                return;
            }
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(fragment.requireActivity());
            if (controller == null || controller.getPlaybackState() == null) {
                return;
            }
            MediaMetadataCompat metadata = controller.getMetadata();
            PlaybackStateCompat state = controller.getPlaybackState();
            // Extrapolated from the last report: position 10000 ms, updated 2000 ms ago at speed
            // 1.0 gives 12000; speed 0 keeps 10000.
            long position = state.getPosition() + (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime()) * state.getPlaybackSpeed());
            fragment.updateProgressBar(fragment.getView(), metadata,
                    new PlaybackStateCompat.Builder(state).setState(state.getState(), position, state.getPlaybackSpeed()).build());
        });
        // Posted whether or not the UI block returned early, so ticks go on every 50 ms while
        // playing.
        sendEmptyMessageDelayed(PlaybackStateCompat.STATE_PLAYING, UPDATE_INTERVAL_MS);
    }
}
