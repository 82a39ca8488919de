/*
 * Observes the play queue and rewrites the fragment's title bar as three parts joined by bullets:
 * the play_queue string, the pluralised track count and the formatted total duration.
 */
package com.evrarel.preciseq.fragment;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;

public final class PlayQueueObserver implements Observer {
    public final PlayQueueFragment fragment;

    @Override
    public final void onChanged(Object o) {
        PlayQueue playQueue = (PlayQueue) o;
        try {
            // Per-item durations from MediaItemMapper.durationMapper are summed as Doubles
            // starting at 0.0, then cast to long, so a sum of 1500.7 is formatted as 1500.
            this.fragment.titleBar.setText(this.fragment.getString(R.string.play_queue) + " \u2022 " + this.fragment.getResources()
                    .getQuantityString(R.plurals.number_of_track, playQueue.size(), Integer.valueOf(playQueue.size()))
                    + " \u2022 " + AppUtil.formatDuration((long) ((Double) playQueue.mediaItemStream().map(MediaItemMapper.durationMapper)
                    .reduce(Double.valueOf(0.0), Double::sum)).doubleValue()));
        } catch (Exception e) {
            // Any exception while building the text, including from the mapping or summing, leaves
            // only the play_queue string in the title bar.
            e.printStackTrace();
            PlayQueueFragment fragment = this.fragment;
            fragment.titleBar.setText(fragment.getString(R.string.play_queue));
        }
    }

    public PlayQueueObserver(PlayQueueFragment fragment) {
        this.fragment = fragment;
    }
}
