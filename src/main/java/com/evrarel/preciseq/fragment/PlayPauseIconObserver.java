/*
 * Observer that switches a button between the pause and play icons on each playback state: the
 * playing state shows pause, and every other state shows play.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;

public final class PlayPauseIconObserver implements Observer {
  public final AppCompatImageButton button;

  @Override
  public final void onChanged(Object value) {
    // State 3 is PlaybackStateCompat.STATE_PLAYING
    int r = ((PlaybackStateCompat) value).getState() == 3 ? 1 : 0;
    // Paused, stopped, buffering and all other states map to the play icon.
    this.button.setImageResource(r != 0 ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_baseline_play_arrow_24);
  }

  public PlayPauseIconObserver(AppCompatImageButton button) {
    this.button = button;
  }
}
