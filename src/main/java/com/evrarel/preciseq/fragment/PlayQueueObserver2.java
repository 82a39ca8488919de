/*
 * Pushes each new play queue into the fragment's adapter. While the queue state is active, it also
 * refreshes the whole list and scrolls to the playing item.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.model.PlayQueue;

public final class PlayQueueObserver2 implements Observer {
    public final PlayQueueFragment fragment;

    public PlayQueueObserver2(PlayQueueFragment playQueueFragment) {
        this.fragment = playQueueFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayQueue playQueue = (PlayQueue) obj;
        Log.d("playqueue", "onChanged");
        PlayQueueFragment playQueueFragment = this.fragment;
        // The queue is stored even while inactive, so the adapter already holds the latest queue
        // when the next refresh happens.
        playQueueFragment.queueAdapter.queue = playQueue;
        if (playQueueFragment.queueState.isActive()) {
            this.fragment.queueAdapter.notifyDataSetChanged();
        }
        if (this.fragment.queueState.isActive()) {
            this.fragment.scrollToPlaying();
        }
    }
}
