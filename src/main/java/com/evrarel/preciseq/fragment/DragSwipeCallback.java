/*
 * Handles drag and swipe gestures for the fragment's list adapter. Row 0 of that adapter is a
 * header, so each songs index sits one behind its adapter position. A drag moves one song by
 * swapping neighbours step by step, and a swipe removes one song. Both ignore any gesture that
 * involves row 0, and both read the adapter from the fragment on every call.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DragSwipeCallback extends ListEditFragment.ItemDragCallback {
    public final ListEditFragment $fragment;

    public DragSwipeCallback(ListEditFragment listEditFragment) {
        super();
        this.$fragment = listEditFragment;
    }

    @Override
    public final void onMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        ListEditFragment.ListEditAdapter adapter = this.$fragment.adapter;
        int from = fromHolder.getAdapterPosition();
        int to = toHolder.getAdapterPosition();
        Objects.requireNonNull(adapter);
        // Position 0 is the header row, so list indices are one less than adapter positions
        if (from != 0 && to != 0) {
            // The adapter is notified with the raw adapter positions, before the list indices are
            // adjusted below.
            adapter.notifyItemMoved(from, to);
            from--;
            // Pre-decrementing to turns it into a list index in the same test that picks the
            // direction. For example, adapter positions 2 to 4 become list indices 1 to 3.
            if (from < --to) {
                int next;
                // Moving down by adjacent swaps keeps the other songs in order. Moving from 1 to 3
                // swaps (1,2) and then (2,3), so the dragged song ends at index 3 and the songs it
                // passed each shift up by one.
                for (; from < to; from = next) {
                    List<MediaBrowserCompat.MediaItem> items = adapter.songs;
                    next = from + 1;
                    Collections.swap(items, from, next);
                }
            } else {
                int next;
                // Moving up works the same way in reverse. Moving from 3 to 1 swaps (3,2) and then
                // (2,1). When from equals to, neither loop runs.
                for (; from > to; from = next) {
                    List<MediaBrowserCompat.MediaItem> items = adapter.songs;
                    next = from - 1;
                    Collections.swap(items, from, next);
                }
            }
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder) {
        ListEditFragment.ListEditAdapter adapter = this.$fragment.adapter;
        int position = holder.getAdapterPosition();
        Objects.requireNonNull(adapter);
        if (position != 0) {
            // The song is removed at one less than the swiped position, while the notification
            // uses the adapter position itself.
            adapter.songs.remove(position - 1);
            adapter.notifyItemRangeRemoved(position, 1);
        }
    }
}
