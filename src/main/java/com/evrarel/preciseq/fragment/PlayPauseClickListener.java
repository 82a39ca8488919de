/*
 * Toggles playback on click. It reads the current playback state from the activity's media view
 * model, then calls pause2 when that state is playing and play2 otherwise.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.evrarel.preciseq.util.AppUtil;

import app.callbacks.MainActivity;
import listener.ClickHandler;

public final
class PlayPauseClickListener extends ClickHandler {
        public PlayPauseClickListener(PlayingFragment fragment) {
            super();
            this.fragment = fragment;
        }

        public final PlayingFragment fragment;

        @Override
        public final void onViewClick(View view) {
            // The cast requires the fragment to be hosted by MainActivity.
            MainActivity activity = (MainActivity) fragment.getActivity();
            PlaybackStateCompat state = AppUtil.getMediaViewModel(activity).playbackState.getValue();
            // While no playback state has been published yet, the click is ignored.
            if (state == null) {
                return;
            }
            // Only STATE_PLAYING leads to a pause; paused, stopped or buffering states all call
            // play2.
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                activity.pause2();
            } else {
                activity.play2();
            }
        }
    }
