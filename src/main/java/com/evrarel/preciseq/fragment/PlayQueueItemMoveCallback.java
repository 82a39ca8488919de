package com.evrarel.preciseq.fragment;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.model.PlayQueue;

/**
 * Drag callback for the play-queue list that keeps the adapter's PlayQueue in the same order as
 * the rows the user drags. onMove notifies the adapter of the move, then carries the entry to its
 * new slot with adjacent swaps. Swipes and h() do nothing, and g() returns false.
 */
public final class PlayQueueItemMoveCallback extends androidx.recyclerview.widget.o_2.d {
    public final PlayQueueFragment fragment;

    public PlayQueueItemMoveCallback(PlayQueueFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final int e(RecyclerView.ViewHolder viewHolder) {
        return 208947;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final void onMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        PlayQueueFragment.PlayQueueAdapter playQueueAdapter = fragment.queueAdapter;
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        Log.d("onItemMove", from + " " + to);
        // A position equal to queue.size() is past the last queue entry, so moves from or onto
        // that position change nothing.
        if (from != playQueueAdapter.queue.size() && to != playQueueAdapter.queue.size()) {
            playQueueAdapter.notifyItemMoved(from, to);
            // shift the moved entry step by step so the queue order follows the list
            if (from < to) {
                // Moving 1 to 4 swaps (1,2), (2,3) and (3,4), which shifts entries 2 to 4 up by
                // one.
                while (from < to) {
                    PlayQueue playQueue = playQueueAdapter.queue;
                    int i = from + 1;
                    playQueue.swap(from, i);
                    from = i;
                }
            } else {
                // Moving 4 to 1 swaps (4,3), (3,2) and (2,1), which shifts entries 1 to 3 down by
                // one.
                while (from > to) {
                    playQueueAdapter.queue.swap(from, from - 1);
                    from--;
                }
            }
        }
    }

    @Override
    public final void h() {
    }
}
